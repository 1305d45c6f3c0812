package com.fenvonia.modulebbs.entity;

/**
 * Request deleting one comment of a post (deleteByCommentId.json).
 */
public class DeleteByCommentIdEntity {
    private String commentId;
    private String objectId;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
