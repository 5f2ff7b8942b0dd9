// Stand-in for AndEngine's TiledTextureRegion: its size is one tile's.
package org.andengine.opengl.texture.region;

/**
 * Tile size plus a current index; copies restart at tile zero.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private int mCurrentTileIndex;

    public TiledTextureRegion(float pTileWidth, float pTileHeight) {
        super(pTileWidth, pTileHeight);
    }

    public int getCurrentTileIndex() { return mCurrentTileIndex; }

    public void setCurrentTileIndex(int pCurrentTileIndex) { mCurrentTileIndex = pCurrentTileIndex; }

    public ITiledTextureRegion deepCopy() { return new TiledTextureRegion(getWidth(), getHeight()); }
}
