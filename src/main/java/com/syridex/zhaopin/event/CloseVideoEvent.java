/*
 * Holds the data of a just-published video, fixed once it is built, so that one post can hand it
 * to any subscriber; CloseVideoRecordEvent2 and FirstEvent wrap this same instance to carry it
 * further.
 */
package com.syridex.zhaopin.event;

import com.syridex.zhaopin.tencentvideo.TXUGCPublish;

/**
 * Posted when a video from the registration flow has been uploaded and published. It carries the
 * published video: its URL, cover URL, size, upload signature and publisher, length, summary, topic,
 * quick question and linked jobs.
 */
public class CloseVideoEvent {

    /**
     * Every field is final and set only in the constructor, so a posted event's contents cannot
     * change; a different value needs a new event.
     */
    private final String video;
    private final String photo;
    private final int width;
    private final int height;
    private final String signature;
    /**
     * This holds a reference to the publisher object itself, so every receiver of the event shares
     * that one instance rather than a copy.
     */
    private final TXUGCPublish publish;
    private final String times;
    private final String title;
    private final int topicId;
    private final String questionId;
    private final String enterpriseVideoJobs;

    /**
     * Argument order must match the fields exactly: several neighbours share a type (video, photo,
     * signature, times and title are Strings; width and height are ints), so a swap compiles and
     * silently mixes fields.
     */
    public CloseVideoEvent(String video, String photo, int width, int height, String signature,
            TXUGCPublish publish, String times, String title, int topicId, String questionId,
            String enterpriseVideoJobs) {
        this.video = video;
        this.photo = photo;
        this.width = width;
        this.height = height;
        this.signature = signature;
        this.publish = publish;
        this.times = times;
        this.title = title;
        this.topicId = topicId;
        this.questionId = questionId;
        this.enterpriseVideoJobs = enterpriseVideoJobs;
    }

    public String getVideo() {
        return video;
    }

    public String getPhoto() {
        return photo;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getSignature() {
        return signature;
    }

    public TXUGCPublish getPublish() {
        return publish;
    }

    public String getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getEnterpriseVideoJobs() {
        return enterpriseVideoJobs;
    }
}
