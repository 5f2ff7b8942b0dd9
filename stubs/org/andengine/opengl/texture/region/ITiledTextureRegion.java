// Stand-in for AndEngine's ITiledTextureRegion: a row of equal tiles and the current one.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    int getCurrentTileIndex();

    void setCurrentTileIndex(int pCurrentTileIndex);

    ITiledTextureRegion deepCopy();
}
