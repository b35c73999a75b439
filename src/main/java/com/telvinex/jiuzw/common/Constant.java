/*
 * Shared string keys and numeric codes for chat, meetings and video calls. They cover message
 * attribute names, intent extra names, conference operation values, account state strings and chat
 * type numbers. The file also holds a resource URL prefix and two mutable flags. Everything is
 * static, so each reader sees one app-wide value.
 */
package com.telvinex.jiuzw.common;

public class Constant {
    /**
     * extend field in message for meeting
     */
    public static final String MSG_ATTR_CONF_ID = "conferenceId";
    /**
     * Same string as EXTRA_CONFERENCE_PASS, so the message attribute and the intent extra share
     * one key.
     */
    public static final String MSG_ATTR_CONF_PASS = "password";
    public static final String MSG_ATTR_EXTENSION = "msg_extension";

    public static final String EXTRA_CONFERENCE_ID = "confId";
    public static final String EXTRA_CONFERENCE_PASS = "password";

    public static final String EM_CONFERENCE_ID = "em_conference_id";
    public static final String EM_CONFERENCE_TYPE = "em_conference_type";
    public static final String EM_CONFERENCE_OP = "em_conference_op";
    public static final String EM_CONFERENCE_PASSWORD = "em_conference_password";

    public static final String OP_INVITE = "invite";
    public static final String OP_REQUEST_TOBE_SPEAKER = "request_tobe_speaker";
    public static final String OP_REQUEST_TOBE_AUDIENCE = "request_tobe_audience";
    public static final String EM_MEMBER_NAME = "em_member_name";
    public static final String EXTRA_CONFERENCE_IS_CREATOR = "is_creator";
    public static final String EXTRA_CONFERENCE_GROUP_ID = "group_id";
    public static final String EXTRA_CONFERENCE_INVITER = "inviter";


    public static final int DEFAULT_SECONDS = 20;


    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";

    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
    public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";

    /**
     * 环信视频通话使用的常量
     */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userId";
    /**
     * Chat type codes run from 1 to 3, so 0 matches none of them.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    public static final String WEIXIN_XIAOCHENGXU_ID = "YOUR_MINI_PROGRAM_ID";

    /**
     * OSS 相关
     */
    public static final String OSS_RESOURCE_PREFIX = "https://resources.example/";

    /**
     * Static and not final, so the flag is shared across the whole app and stays true until some
     * code sets it back to false.
     */
    public static boolean is_select_goods = false; //默认false 不是从发布瓶记选酒
    /**
     * Same rule as the flag above: it stays set for the life of the process unless it is reset.
     */
    public static boolean is_release_msg_selected_wine = false; //默认false 不是从发布瓶记选酒
}
