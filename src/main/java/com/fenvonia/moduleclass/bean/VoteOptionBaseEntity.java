package com.fenvonia.moduleclass.bean;

/**
 * One option of a vote with the number of votes it got.
 */
public class VoteOptionBaseEntity {
    private String optionNo;
    private String optionContent;
    private int optionVoteCount;

    public String getOptionNo() {
        return optionNo;
    }

    public String getOptionContent() {
        return optionContent;
    }

    public int getOptionVoteCount() {
        return optionVoteCount;
    }
}
