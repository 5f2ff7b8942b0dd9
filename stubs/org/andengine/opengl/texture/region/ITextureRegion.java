// Stand-in for AndEngine's ITextureRegion: only a size, since nothing is drawn.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();
}
