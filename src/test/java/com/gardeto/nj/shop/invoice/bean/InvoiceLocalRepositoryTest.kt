/*
 * Checks that InvoiceLocalRepository reads invoice/invoices.json under filesDir as an empty list
 * when the file holds only whitespace or cannot be parsed. It also checks that add then returns
 * false and leaves the unparsable content as it was.
 */
package com.gardeto.nj.shop.invoice.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InvoiceLocalRepositoryTest {

    @Test
    fun blankOrBrokenFileReadsAsNoInvoicesAndABrokenOneIsNotWrittenOver() {
        val app = RuntimeEnvironment.getApplication()
        // The folder is created here because the test writes the file itself before calling the
        // repository.
        val file = File(app.filesDir, "invoice/invoices.json").apply { parentFile!!.mkdirs() }
        for (text in listOf(" \n", "{not json")) {
            file.writeText(text)
            assertEquals(emptyList<InvoiceEntity>(), InvoiceLocalRepository(app).getAll())
        }
        val invoice = InvoiceEntity("1", "t", 1.0, "2024-01-15", "普通发票", "", "", 1, 1)
        assertFalse(InvoiceLocalRepository(app).add(invoice))
        assertEquals("{not json", file.readText())
    }
}
