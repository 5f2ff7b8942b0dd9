// Stand-in for AndEngine's IUpdateHandler: called on each engine update.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
