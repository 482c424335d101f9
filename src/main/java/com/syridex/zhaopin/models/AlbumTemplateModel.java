/*
 * Holds a parsed list of album templates, each with an id, a display name and a video address as a
 * string. The class has no response code field, so only the details list is read.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/videoPhotographAlbum/getVideoPhotographAlbums
 * (RetrofitService.getAlbumTemplate).
 */
public class AlbumTemplateModel {

    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One entry of the "details" list.
     */
    public static class DetailsBean {

        private int id;
        private String name;
        private String video;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVideo() {
            return video;
        }
    }
}
