// Stand-in for WCDB (not served): the cursor type; same contract as the platform cursor.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
