/*
 * Read-only model of the community message summary, split into four categories: comments and
 * mentions, likes, follows, and private messages. Each category pairs an int unread count with a
 * `last` object describing the newest entry. There are no setters, so values arrive only through
 * whatever fills the private fields by their snake-case names. Each category declares its own
 * nested latest-entry class. All of them carry nickname; comments add content, private messages
 * add message, and likes keep the liked content type on the category itself.
 */
package com.telvinex.jiuzw.module.mine.bean;

/**
 * @Describe 社区消息概览：评论和@、点赞、关注、用户私信，各带未读数与最新一条
 */
public class ShequMsgBean {

    private CommentBean comment;
    private LikeBean like;
    private FollowBean follow;
    /**
     * litter is the private-message category. Its nested LastBean is a separate class from
     * CommentBean.LastBean and exposes message instead of content.
     */
    private Litter litter;

    public CommentBean getComment() {
        return comment;
    }

    public LikeBean getLike() {
        return like;
    }

    public FollowBean getFollow() {
        return follow;
    }

    public Litter getLitter() {
        return litter;
    }

    public static class CommentBean {
        private int count;
        /**
         * last is a reference that stays null until filled, so check it before reading nickname or
         * content; no code here ties its presence to count.
         */
        private LastBean last;

        public int getCount() {
            return count;
        }

        public LastBean getLast() {
            return last;
        }

        public static class LastBean {
            private String nickname;
            private String content;

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }
        }
    }

    public static class LikeBean {
        private int count;
        private String like_model;    //被点赞的内容类型
        private LastBeanX last;

        public int getCount() {
            return count;
        }

        public String getLike_model() {
            return like_model;
        }

        public LastBeanX getLast() {
            return last;
        }

        public static class LastBeanX {
            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }

    public static class FollowBean {
        private int count;
        private LastBeanXX last;

        public int getCount() {
            return count;
        }

        public LastBeanXX getLast() {
            return last;
        }

        public static class LastBeanXX {
            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }

    public static class Litter {
        private int count;
        private LastBean last;

        public int getCount() {
            return count;
        }

        public LastBean getLast() {
            return last;
        }

        public static class LastBean {
            private String nickname;
            private String message;

            public String getNickname() {
                return nickname;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
