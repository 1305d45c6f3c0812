/*
 * Read-only record of one vote; every field, including the times and the status, finish and join
 * flags, is kept as text, so callers compare or parse them themselves.
 */
package com.fenvonia.moduleclass.bean;

/**
 * One vote of a class as the class detail lists it.
 */
public class SearchVoteBaseEntity {
    private String voteId;
    private String voteMemberId;
    private String voteTitle;
    /**
     * Start and end times are strings, so ordering them needs parsing by the caller.
     */
    private String startTime;
    private String endTime;
    private String voteStatus;
    private String isFinish;
    private String joinType;

    public String getVoteId() {
        return voteId;
    }

    public String getVoteMemberId() {
        return voteMemberId;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public String getJoinType() {
        return joinType;
    }
}
