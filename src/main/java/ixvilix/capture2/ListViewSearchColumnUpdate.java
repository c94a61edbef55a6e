package ixvilix.capture2;

/**
 * Only carries the callback, which is fixed at construction.
 */
public final class ListViewSearchColumnUpdate {
    public final ResourceLookupCallback callback;

    public ListViewSearchColumnUpdate(ResourceLookupCallback callback) {
        this.callback = callback;
    }
}
