package com.syridex.zhaopin.yunxin.session.extension;

/**
 * Type numbers of the app's custom chat messages, written as "type" in their JSON.
 */
public interface CustomAttachmentType {

    /** Job/resume card heading a chat. */
    int HEADER = 1;
    /** Card of the job the chat is switched to. */
    int POST_JOB = 2;
    /** Request to exchange phone numbers. */
    int PHONE = 3;
    /** Exchange accepted, with both numbers. */
    int PHONE_AGREE = 4;
    /** Exchange refused. */
    int PHONE_REFUSE = 5;
    /** One-tap replies offered to the receiver. */
    int QUICK_ANSWER = 6;
    /** Greeting sent when a chat starts. */
    int SAY_HELLO = 7;
    /** Automatic reply while the recruiter is offline. */
    int OFFLINE_REPLY = 8;
}
