/*
 * Checks that plain Gson reads bean fields leniently: numbers and flags sent as text, empty
 * strings and nulls map to values instead of failing.
 */
package com.pellatra.base.bean.typeadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.pellatra.base.bean.model.buy.MoreBuyBean;
import com.pellatra.base.bean.model.buy.RechargeResultInfo;
import com.pellatra.base.bean.model.packges.BaseDataResult;

import org.junit.Test;

public class LenientTypeAdaptersTest {

    private final Gson gson = new Gson();

    @Test
    public void beansReadNumbersAndFlagsSentAsTextEmptyOrNull() {
        MoreBuyBean buy = gson.fromJson("{\"is_discount\":\"1\",\"discount\":\"0.85\"}", MoreBuyBean.class);
        // The text "1" reads as true and the text "0.85" as the number 0.85.
        assertTrue(buy.is_discount);
        assertEquals(0.85, buy.discount, 1e-9);
        buy = gson.fromJson("{\"is_discount\":0,\"discount\":\"\"}", MoreBuyBean.class);
        assertFalse(buy.is_discount);
        // An empty string gives 0 for the double.
        assertEquals(0, buy.discount, 0);

        assertEquals(3, gson.fromJson("{\"status\":\"3\"}", BaseDataResult.class).status);
        // 2.0 reads into the int status as 2; an empty string or null gives 0.
        assertEquals(2, gson.fromJson("{\"status\":2.0}", BaseDataResult.class).status);
        assertEquals(0, gson.fromJson("{\"status\":\"\"}", BaseDataResult.class).status);
        assertEquals(0, gson.fromJson("{\"status\":null}", BaseDataResult.class).status);

        // is_vat stays null when absent or null, and the text "true" gives true.
        assertNull(gson.fromJson("{}", RechargeResultInfo.class).is_vat);
        assertNull(gson.fromJson("{\"is_vat\":null}", RechargeResultInfo.class).is_vat);
        assertTrue(gson.fromJson("{\"is_vat\":\"true\"}", RechargeResultInfo.class).is_vat);
    }
}
