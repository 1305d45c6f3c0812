package com.fenvonia.modulebbs.entity;

/**
 * Request of a comment or a reply (addCommentInfo.json).
 */
public class AddCommentInfoEntity {
    private String commentType;
    private String content;
    private String objectId;
    private String replyMemberRoleId;

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getReplyMemberRoleId() {
        return replyMemberRoleId;
    }

    public void setReplyMemberRoleId(String replyMemberRoleId) {
        this.replyMemberRoleId = replyMemberRoleId;
    }
}
