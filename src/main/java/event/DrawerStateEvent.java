/*
 * Carries one public opened flag, set by the constructor but still mutable.
 */
package event;

/**
 * <p>Description: 课件页目录抽屉的开合</p>
 */
public class DrawerStateEvent {

    public boolean opened;

    public DrawerStateEvent(boolean opened) {
        this.opened = opened;
    }
}
