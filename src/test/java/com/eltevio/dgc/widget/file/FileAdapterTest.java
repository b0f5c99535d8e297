/*
 * Robolectric tests for the file list. show() puts a FileFragment holding the given AccessoryFile
 * entries into a bare Activity, runs the main looper until the RecyclerView has laid out and every
 * row's icon has loaded, and returns the list. The tests then read row views through row() and
 * text(). They also drive the FileAdapter behind the list, both directly and through its delete
 * buttons, and check item counts and the list's visibility.
 */
package com.eltevio.dgc.widget.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevio.db.bean.AccessoryFile;
import com.eltevio.dgc.channel.file.FileFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ibuger.taoshequ.R;

@RunWith(RobolectricTestRunner.class)
public class FileAdapterTest {
    /**
     * The sizes hit each unit: 1536 bytes is 1536 / 1024 = 1.5 KB, 512 stays below 1024 and is
     * shown in bytes, and 3 * 1024 * 1024 is exactly 3 MB.
     */
    private final AccessoryFile report = new AccessoryFile("report.pdf", 1536L);
    private final AccessoryFile readme = new AccessoryFile("README", 512L);
    private final AccessoryFile photo = new AccessoryFile("photo.png", 3L * 1024 * 1024);

    /**
     * Hosts a FileFragment over the files in a plain Activity and waits for every row's icon, which
     * Glide decodes off the main thread and delivers on the main looper.
     */
    private static RecyclerView show(AccessoryFile... files) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FileFragment fragment = FileFragment.newInstance(new ArrayList<>(Arrays.asList(files)));
        // commitNow adds the fragment synchronously, so its view already exists when getView is
        // called below.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast relies on the fragment's root view being the RecyclerView itself.
        RecyclerView list = (RecyclerView) fragment.getView();
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.file_icon_iv);
            // Polls at most 250 times 20 ms, about five seconds, per row; if the icon is still
            // missing after that, the assertion below fails the test.
            for (int wait = 0; wait < 250 && icon.getDrawable() == null; wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(icon.getDrawable());
        }
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so
        // this only works for rows currently on screen; all three rows are on screen here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowNameTypeSizeAndIcon() throws InterruptedException {
        // show() checks that each row's icon arrived.
        RecyclerView list = show(report, readme, photo);
        // Name and type split at the extension: "report.pdf" gives "report" and ".pdf", while
        // "README" has no dot and gets an empty type. A whole 3 MB prints without a decimal, where
        // 1.5 KB keeps one.
        String[][] expected = {{"report", ".pdf", "1.5 KB"}, {"README", "", "512 B"}, {"photo", ".png", "3 MB"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(row(list, i), R.id.file_name_tv));
            assertEquals(expected[i][1], text(row(list, i), R.id.file_type_tv));
            assertEquals(expected[i][2], text(row(list, i), R.id.file_size_tv));
        }
    }

    @Test
    public void insertClampsAndRemoveOutOfRangeChangesNothing() throws InterruptedException {
        RecyclerView list = show(report, readme, photo);
        FileAdapter adapter = (FileAdapter) list.getAdapter();
        AccessoryFile last = new AccessoryFile("last.txt", 1L);
        AccessoryFile first = new AccessoryFile("first.txt", 1L);
        // Out-of-range insert positions are clamped. 7 on a three-item list lands at the end,
        // index 3, and -2 lands at 0, giving first, report, readme, photo, last.
        adapter.insertFile(7, last);
        adapter.insertFile(-2, first);
        assertEquals(5, adapter.getItemCount());
        // Removing first shifts everything left, so last now sits at 3 and comes out there.
        assertEquals(first, adapter.removeFile(0));
        assertEquals(last, adapter.removeFile(3));

        // With three items left, 3 and -1 are out of range, so removeFile returns null and the
        // count stays 3.
        assertNull(adapter.removeFile(3));
        assertNull(adapter.removeFile(-1));
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void deleteRemovesItsFileAfterEarlierRemovalsAndHidesEmptyList() throws InterruptedException {
        RecyclerView list = show(report, readme, photo);
        FileAdapter adapter = (FileAdapter) list.getAdapter();
        // The buttons are taken before any click and clicked out of order. This shows each button
        // removes its own file even after earlier removals shift positions: photo is at position 1
        // when its button is clicked.
        View deleteReport = row(list, 0).findViewById(R.id.file_delete_tv);
        View deletePhoto = row(list, 2).findViewById(R.id.file_delete_tv);
        View deleteReadme = row(list, 1).findViewById(R.id.file_delete_tv);

        deleteReport.performClick();
        deletePhoto.performClick();
        assertEquals(1, adapter.getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        deleteReadme.performClick();
        assertEquals(0, adapter.getItemCount());
        // Removing the last file hides the RecyclerView.
        assertEquals(View.GONE, list.getVisibility());
    }
}
