/*
 * Read-only reply holder for one vote. The vote's title, times and type sit in the nested
 * VoteBaseBean, options come as VoteOptionBaseEntity records, and the four member lists are
 * untyped Object lists, so callers must inspect each element. myVote is a single string. Every
 * field is null until filled.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * Answer of selectSingleVote.json: one vote, its options with their counts, who may vote, voted, did not vote or abstained, and my vote.
 */
public class SelectSingleVoteEntity {
    private String resultCd;
    private VoteBaseBean voteBase;
    /**
     * Elements are typed as Object, so no shape is imposed on them here; check an element's type
     * before casting it.
     */
    private List<Object> canVoteList;
    private List<Object> voterList;
    private List<Object> noVoterList;
    private List<Object> giveUpVoterList;
    private String myVote;
    private List<VoteOptionBaseEntity> voteOptionList;

    public String getResultCd() {
        return resultCd;
    }

    public VoteBaseBean getVoteBase() {
        return voteBase;
    }

    public List<Object> getCanVoteList() {
        return canVoteList;
    }

    public List<Object> getVoterList() {
        return voterList;
    }

    public List<Object> getNoVoterList() {
        return noVoterList;
    }

    public List<Object> getGiveUpVoterList() {
        return giveUpVoterList;
    }

    public String getMyVote() {
        return myVote;
    }

    public List<VoteOptionBaseEntity> getVoteOptionList() {
        return voteOptionList;
    }

    public static class VoteBaseBean {
        private String voteTitle;
        private String voteStartTime;
        private String voteEndTime;
        private String voteType;

        public String getVoteTitle() {
            return voteTitle;
        }

        public String getVoteStartTime() {
            return voteStartTime;
        }

        public String getVoteEndTime() {
            return voteEndTime;
        }

        public String getVoteType() {
            return voteType;
        }
    }
}
