/*
 * Drives AddHealthRecordActivity under Robolectric through its view binding and checks what ends
 * up in HealthRepository. Each test builds a fresh activity in the field initialiser, then fills
 * fields or checks radio buttons and either clicks save or calls saveRecord directly. Records are
 * stored after the click returns, so tests poll the repository with idleUntil before reading it
 * back.
 */
package com.gardeto.nj.shop.health

import com.gardeto.nj.shop.health.bean.HealthRecord
import com.gardeto.nj.shop.health.ui.activity.AddHealthRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import repository.HealthRepository
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class AddHealthRecordActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so the binding is inflated
     * before any test touches it.
     */
    private val activity = Robolectric.buildActivity(AddHealthRecordActivity::class.java).setup().get()
    private val binding = activity.getBinding()

    private fun savedRecords(): List<HealthRecord> = HealthRepository(activity).getAllRecords()

    @Test
    fun savesTheRecordAndCloses() {
        binding.etSystolic.setText("125")
        binding.etDiastolic.setText("82")
        binding.etBloodSugar.setText("6.1")
        binding.rbPostprandial.isChecked = true
        binding.etHeartRate.setText("72")
        binding.etNote.setText("饭后")
        binding.tvSave.performClick()
        assertTrue(activity.isFinishing)
        // The activity is already finishing at this point but the record may not be written yet,
        // so the repository is polled rather than read at once.
        idleUntil { savedRecords().isNotEmpty() }
        val record = savedRecords().single()
        assertEquals(listOf(125, 82, 72), listOf(record.systolic, record.diastolic, record.heartRate))
        assertEquals(6.1f, record.bloodSugar)
        assertEquals(HealthRecord.SUGAR_TYPE_POSTPRANDIAL, record.sugarType)
        assertEquals("饭后", record.note)
    }

    @Test
    fun allBlankIsRefusedAndTheScreenStays() {
        // A note on its own does not count as health data, so the save is refused with a toast and
        // the screen stays open.
        binding.etNote.setText("only a note")
        binding.tvSave.performClick()
        assertEquals("\u8bf7\u81f3\u5c11\u8f93\u5165\u4e00\u9879\u5065\u5eb7\u6570\u636e", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun sugarTypeFollowsTheCheckedButton() {
        // Fasting is expected as sugar type 0 and random as 2. Both records are saved before
        // waiting, and comparing sets ignores the order the repository returns them in.
        val cases = listOf(binding.rbFasting to 0, binding.rbRandom to 2)
        for ((button, expected) in cases) {
            button.isChecked = true
            binding.etBloodSugar.setText("5.0")
            activity.saveRecord()
        }
        idleUntil { savedRecords().size == 2 }
        assertEquals(setOf(0, 2), savedRecords().map { it.sugarType }.toSet())
    }

    @Test
    fun backIconCloses() {
        binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
