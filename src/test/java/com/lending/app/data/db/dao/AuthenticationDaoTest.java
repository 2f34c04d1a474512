/*
 * Checks AuthenticationDao against the database ServerRule provides. A second insert with the same
 * uuid replaces the first instead of adding a row, and clearAuth empties the table for both the
 * direct read and the Rx read.
 */
package com.lending.app.data.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welderen.utangan.ServerRule;

import app.model.Authentication;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationDaoTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void keepsOneAccountPerUuidAndClearsIt() {
        AuthenticationDao dao = ServerRule.get(AuthenticationDao.class);
        Authentication first = new Authentication("u-1", "2020-01-02", false, true, "081200000001", "t1");
        dao.insert(first);
        assertEquals(first, dao.getAuth());

        Authentication again = new Authentication("u-1", "2020-01-02", true, true, "081200000001", "t2");
        dao.insert(again);
        // A one-element list equal to again shows the replace; a duplicate row would make it two.
        assertEquals(Collections.singletonList(again), dao.getAuthAsync().blockingGet());

        dao.clearAuth();
        assertNull(dao.getAuth());
        // After clearing, getAuth returns null while the Rx read returns an empty list.
        assertTrue(dao.getAuthAsync().blockingGet().isEmpty());
    }
}
