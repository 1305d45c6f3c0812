/*
 * Event carrying four string values from the poster to subscribers: an object id, the id and name
 * of a reply member role, and a board type. Every field starts as null and the setters store
 * values without checks, so subscribers see null for anything the poster left unset.
 */
package com.fenvonia.modulebbs.event;

public class AddCommentInfoEvent {
    private String objectId;
    private String replyMemberRoleId;
    private String replyMemberRoleName;
    private String bbsType;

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

    public String getReplyMemberRoleName() {
        return replyMemberRoleName;
    }

    public void setReplyMemberRoleName(String replyMemberRoleName) {
        this.replyMemberRoleName = replyMemberRoleName;
    }

    public String getBbsType() {
        return bbsType;
    }

    public void setBbsType(String bbsType) {
        this.bbsType = bbsType;
    }
}
