/*
 * Carries the new avatar, nickname and slogan as final strings, all given together to the
 * constructor.
 */
package userevent;

/**
 * <p>Description: 个人资料（头像、昵称、签名）已修改</p>
 */
public class UserInfoEvent {

    public final String userImg;
    public final String nickName;
    public final String slogan;

    public UserInfoEvent(String userImg, String nickName, String slogan) {
        this.userImg = userImg;
        this.nickName = nickName;
        this.slogan = slogan;
    }
}
