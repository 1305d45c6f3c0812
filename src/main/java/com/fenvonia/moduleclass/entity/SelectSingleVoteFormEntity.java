/*
 * Write-only request holding one vote id; null until setVoteId runs.
 */
package com.fenvonia.moduleclass.entity;

/**
 * Request of selectSingleVote.json.
 */
public class SelectSingleVoteFormEntity {
    private String voteId;

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
