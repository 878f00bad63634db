package com.qiniu.droid.shortvideo.render2;

// The camera renderer's optional pass after the beauty step: draws offscreen and returns its own texture.
public class PostFilter extends FilterChain2 {

    public int drawFrame(int textureId) {
        return renderTexture(textureId);
    }
}
