/*
 * Exercises the health log screen that HomeActivity hosts, along with HealthViewModel, against the
 * records file under filesDir/health. When there are no records, the log seeds five samples. The
 * tests check the summary tiles, the quick-add form, deleting from the list, the date and time
 * pickers, reseeding after every record is deleted, and that an unparsable records.json is left
 * unchanged. Stored data changes after the triggering call returns, so every check that depends on
 * it waits with idleUntil first.
 */
package com.gardeto.nj.shop.health

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.gardeto.nj.shop.health.ui.fragment.HealthLogFragment
import com.gardeto.nj.shop.health.viewmodel.HealthViewModel
import com.norvovia.R
import com.norvovia.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import repository.HealthRepository
import testutil.idleUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HealthLogTest {

    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    /**
     * The view comes from whatever HomeActivity puts in fragment_container, so these tests rely on
     * the health log being the start tab.
     */
    private val root: View =
        (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as HealthLogFragment).requireView()

    private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun type(id: Int, value: String) = root.findViewById<EditText>(id).setText(value)

    @Test
    fun logSeedsSamplesShowsTheLatestAndQuickAddsAndDeletes() {
        // 5条 is the seeded sample count. The weight and blood pressure tiles show the sample
        // values, while lipids have no sample and show placeholders.
        idleUntil { text(R.id.tvRecordCount) == "5条" }
        assertEquals("65.5", text(R.id.tvStatWeight))
        assertEquals("118/78", text(R.id.tvStatBP))
        assertEquals("--", text(R.id.tvStatLipids))
        assertEquals("暂无数据", text(R.id.tvStatLipidsTime))

        // With every input empty, the add button only shows a toast and nothing is stored.
        root.findViewById<View>(R.id.btnAddRecord).performClick()
        assertEquals("请输入至少一项健康数据", ShadowToast.getTextOfLatestToast())

        // Sets the record time to now before typing the values.
        root.findViewById<View>(R.id.btnCurrentTime).performClick()
        type(R.id.etInputWeight, "70.2")
        type(R.id.etInputSystolic, "130")
        type(R.id.etInputLipids, "5.1")
        root.findViewById<View>(R.id.btnAddRecord).performClick()
        assertEquals("记录已添加", ShadowToast.getTextOfLatestToast())
        // A successful add clears the inputs.
        assertEquals("", text(R.id.etInputWeight))
        idleUntil { text(R.id.tvRecordCount) == "6条" }
        assertEquals("70.2", text(R.id.tvStatWeight))
        assertEquals("5.1", text(R.id.tvStatLipids))
        // Only the systolic half was given, so the pair is not stored and the summary keeps the sample's.
        assertEquals("118/78", text(R.id.tvStatBP))
        // A systolic value of 130 without a diastolic is stored as 0, which is why the blood
        // pressure tile above kept 118/78.
        val added = HealthRepository(home).getAllRecords().single { it.weight == 70.2f }
        assertEquals(0, added.systolic)

        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView creates child views only after measure and layout. A 480 by 2000 pixel box
        // is enough for the first row, which holds the newly added record.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        assertEquals("70.2", list.getChildAt(0).findViewById<TextView>(R.id.tvWeight).text.toString())
        // Deleting the added record brings the count back to five and the weight tile back to the
        // sample's 65.5.
        list.getChildAt(0).findViewById<ImageView>(R.id.ivDelete).performClick()
        idleUntil { text(R.id.tvRecordCount) == "5条" }
        assertEquals("65.5", text(R.id.tvStatWeight))
    }

    @Test
    fun pickersSetTheRecordTime() {
        root.findViewById<View>(R.id.tvCurrentTime).performClick()
        // Clicking the time text opens a date picker, and confirming it later opens a time picker,
        // hence the wait. Month 0 is January, so 2024, 0, 15 and 8:30 show as 2024-01-15 08:30.
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        date.updateDate(2024, 0, 15)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(8, 30)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { text(R.id.tvCurrentTime) == "2024-01-15 08:30" }
    }

    @Test
    fun samplesAreSeededAgainAfterAllAreDeleted() {
        // This view model is created without any fragment, yet the final count through
        // HealthRepository on the application sees the same records.
        val viewModel = HealthViewModel()
        viewModel.loadAllRecords()
        idleUntil { viewModel.records.value?.size == 5 }
        val first = viewModel.records.value!!.map { it.id }.toSet()
        // Deletes one record at a time and waits for each to leave the list, so each delete works
        // on the list the previous one left behind.
        first.forEach { id ->
            viewModel.delete(viewModel.records.value!!.first { it.id == id })
            idleUntil { viewModel.records.value!!.none { it.id == id } }
        }
        // Once the last record is gone, five fresh samples are seeded, and none of their ids match
        // the first set.
        assertEquals(5, viewModel.records.value!!.size)
        assertTrue(viewModel.records.value!!.none { it.id in first })
        assertEquals(5, HealthRepository(RuntimeEnvironment.getApplication()).getAllRecords().size)
    }

    @Test
    fun anUnreadableRecordFileIsNotWrittenOver() {
        idleUntil { text(R.id.tvRecordCount) == "5条" }
        // Waiting for the count first makes sure the seeded file exists before it is overwritten
        // with unparsable text.
        val file = File(home.filesDir, "health/records.json").apply { writeText("{not json") }
        val viewModel = HealthViewModel()
        viewModel.loadAllRecords()
        // The view model still ends up with five records, yet the file keeps its broken text, so
        // loading did not save over it.
        idleUntil { viewModel.records.value?.size == 5 }
        assertEquals("{not json", file.readText())
    }
}
