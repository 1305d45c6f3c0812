/*
 * Write-only vote request; every field stays null until its setter runs.
 */
package com.fenvonia.moduleclass.entity;

import java.util.List;

/**
 * Request of postVote.json: "2" in isGiveup abstains.
 */
public class PostVoteFormEntity {
    private String voteId;
    private String voteMemberId;
    private String isGiveup;
    /**
     * Stored as passed, not copied; option numbers are strings, like optionNo in
     * VoteOptionBaseEntity.
     */
    private List<String> optionNoList;

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteMemberId(String voteMemberId) {
        this.voteMemberId = voteMemberId;
    }

    public void setIsGiveup(String isGiveup) {
        this.isGiveup = isGiveup;
    }

    public void setOptionNoList(List<String> optionNoList) {
        this.optionNoList = optionNoList;
    }
}
