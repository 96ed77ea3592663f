/*
 * Media scan completion callback that ignores the scanned path and the content URI it receives.
 */
package app.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        //do nothing
    }
}
