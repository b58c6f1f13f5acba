/*
 * Checks that a TEcardHomePage survives Java serialization. A page with basic, two items, one
 * month and a partly filled config goes through ObjectOutputStream into a byte array and comes
 * back through ObjectInputStream. The test then compares the items' amounts, times and type, the
 * config's flags and guides, and the presence of basic and the month. Config values that were
 * never set must come back null.
 */
package com.belnevia.scc.api.open.ecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TEcardHomePageTest {
    /**
     * Fixes the type to "meal" and keeps the amount as a string such as "-12.50", so the test
     * checks amounts textually.
     */
    static TEcardItem item(String amount, long time) {
        TEcardItem item = new TEcardItem();
        item.setType("meal");
        item.setAmount(amount);
        item.setTime(time);
        return item;
    }

    @Test
    public void homePageComesBackThroughJavaSerialization() throws Exception {
        TEcardConfig config = new TEcardConfig();
        config.setCanLoss(true);
        // Set to false on purpose, so the test can tell a false flag apart from the unset
        // canUnLoss.
        config.setCanRecharge(false);
        config.setLossGuide("Report a lost card at the desk");
        config.setRechargeGuide("Recharge online");
        TEcardHomePage page = new TEcardHomePage();
        // basic and the month carry no fields, so only their presence and the list size can be
        // checked.
        page.setBasic(new TEcardBasic());
        page.setEcardItems(Arrays.asList(item("-12.50", 1700000000000L), item("100.00", 1700000600000L)));
        page.setEcardMonths(Collections.singletonList(new TSimpleEcardMonth()));
        page.setConfig(config);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(page);
        }

        TEcardHomePage back;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            back = (TEcardHomePage) in.readObject();
        }
        assertNotNull(back.getBasic());
        assertEquals(1, back.getEcardMonths().size());
        assertEquals(2, back.getEcardItems().size());
        assertEquals("-12.50", back.getEcardItems().get(0).getAmount());
        // getTime gives a boxed Long, hence the comparison with Long.valueOf.
        assertEquals(Long.valueOf(1700000000000L), back.getEcardItems().get(0).getTime());
        assertEquals("100.00", back.getEcardItems().get(1).getAmount());
        assertEquals(Long.valueOf(1700000600000L), back.getEcardItems().get(1).getTime());
        assertEquals("meal", back.getEcardItems().get(1).getType());
        assertEquals(Boolean.TRUE, back.getConfig().isCanLoss());
        assertEquals(Boolean.FALSE, back.getConfig().isCanRecharge());
        // canUnLoss was never set and must read back as null, not false.
        assertNull(back.getConfig().isCanUnLoss());
        assertEquals("Report a lost card at the desk", back.getConfig().getLossGuide());
        assertEquals("Recharge online", back.getConfig().getRechargeGuide());
        // unlossGuide was never set and must stay null.
        assertNull(back.getConfig().getUnlossGuide());
    }
}
