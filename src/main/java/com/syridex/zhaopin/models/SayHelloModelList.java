package com.syridex.zhaopin.models;

/**
 * Greeting phrases a user can pick to open chats with.
 */
public class SayHelloModelList {

    public static class GreetingWord {

        private String word;

        public String getWord() {
            return word;
        }
    }
}
