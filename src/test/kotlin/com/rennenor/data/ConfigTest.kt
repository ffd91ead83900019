package com.rennenor.data

import com.rennenor.data.appconfig.Config
import org.junit.Assert.assertEquals
import org.junit.Test

class ConfigTest {

    @Test
    fun ybDetailRulesAreTurnedFromRowsIntoColumns() {
        val config = Config(ybDetailRules = arrayListOf(arrayListOf("档位", "费率"), arrayListOf("1", "2%"), arrayListOf("2", "1%")))
        // Entry i of each row goes to column i, so 3 rows of 2 become 2 columns of 3.
        assertEquals(listOf(listOf("档位", "1", "2"), listOf("费率", "2%", "1%")), config.getYbDetailRulesFormat())
    }
}
