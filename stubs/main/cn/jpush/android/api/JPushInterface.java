package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's JPushInterface (the push service's SDK, which no registry serves): the
 * members the app calls, doing nothing, as on a device where no push service is reachable.
 */
public class JPushInterface {

    public static void cleanTags(Context context, int sequence) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
