package com.melretia.ircamera.fullImage.model;

import com.melretia.ircamera.camera.model.ImageData;

import java.io.Serializable;
import java.util.List;

/** The images FullImageActivity pages through and the position it opens at; sent as an extra. */
public class MediaGalleryModel implements Serializable {
    private int position;
    private List<ImageData> images;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<ImageData> getImages() {
        return images;
    }

    public void setImages(List<ImageData> images) {
        this.images = images;
    }
}
