package com.syridex.zhaopin.event;

/**
 * Posted when the user taps one of the quick answers under a chat question: the answer text and the
 * id of the chat message it answers.
 */
public class QuickAnswerEvent {

    private final String content;
    private final String chatUuid;

    public QuickAnswerEvent(String content, String chatUuid) {
        this.content = content;
        this.chatUuid = chatUuid;
    }

    public String getContent() {
        return content;
    }

    public String getChatUuid() {
        return chatUuid;
    }
}
