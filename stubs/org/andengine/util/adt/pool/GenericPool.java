// Stand-in for AndEngine's GenericPool: recycled items wait to be obtained again; new ones come from onAllocatePoolItem.
package org.andengine.util.adt.pool;

import java.util.ArrayList;

public abstract class GenericPool<T> {
    private final ArrayList<T> mAvailableItems = new ArrayList<T>();

    protected abstract T onAllocatePoolItem();

    public void batchAllocatePoolItems(int pCount) {
        for (int i = 0; i < pCount; i++) {
            mAvailableItems.add(onAllocatePoolItem());
        }
    }

    public T obtainPoolItem() {
        return mAvailableItems.isEmpty() ? onAllocatePoolItem() : mAvailableItems.remove(mAvailableItems.size() - 1);
    }

    public void recyclePoolItem(T pItem) {
        mAvailableItems.add(pItem);
    }

    public int getAvailableItemCount() { return mAvailableItems.size(); }
}
