/*
 * Covers the local side of the app: storing and reloading rows through the DAO session and its two
 * DAOs, converting between User and UsersPhone, and Gson serialisation. All objects come from
 * Provided.
 */
package cn.wellanix.app;

import static org.junit.Assert.*;

import cn.wellanix.app.dao.*;
import cn.wellanix.app.rest.pojo.*;

import java.util.*;

import org.junit.*;

public class LocalDataTest extends AppHarness {

    @Test
    public void storesAndReadsUsersAndSettingsThroughTheSession() {
        Provided p = Provided.inject();
        UsersPhone user = new UsersPhone(null, "13900000001", "小王", null, new Date(1000), true, 7L, 170.5f, "cm",
                null, null, "success", new Date(2000), null);
        long id = p.usersPhoneDao.insert(user);
        // Before clearing, the session hands back the very instance that was inserted. Clearing
        // forces the next load to read the stored row into a new object.
        assertSame(user, p.usersPhoneDao.load(id));
        p.daoSession.clear();
        UsersPhone loaded = p.usersPhoneDao.load(id);
        assertNotSame(user, loaded);
        assertEquals("小王", loaded.getNickName());
        assertEquals(new Date(1000), loaded.getDob());
        assertTrue(loaded.getMale());
        assertEquals(170.5f, loaded.getHeight(), 0);
        // A weight left null is stored and read back as null, not as zero.
        assertNull(loaded.getWeight());
        loaded.setWeight(61f);
        p.usersPhoneDao.update(loaded);
        p.daoSession.clear();
        assertEquals(61f, p.usersPhoneDao.load(id).getWeight(), 0);

        long settingId = p.settingPhoneDao.insert(new SettingPhone());
        p.daoSession.clear();
        // A SettingPhone with no fields set still gets an id on insert.
        assertEquals(Long.valueOf(settingId), p.settingPhoneDao.load(settingId).getId());
    }

    @Test
    public void convertsUsersBothWaysWithDefaultHeightAndWeight() {
        User user = new User(5L);
        user.setHeight(value(165f, "cm"));
        UsersPhone stored = user.toUsersPhone();
        assertEquals(165f, stored.getHeight(), 0);
        assertNull(stored.getWeight());
        User back = new User(stored);
        assertEquals(165f, back.getHeight().getAmount(), 0);
        // Converting back fills in defaults: the null weight becomes 60, and below, a UsersPhone
        // without a height becomes 170.
        assertEquals(60f, back.getWeight().getAmount(), 0);
        assertEquals(170f, new User(new UsersPhone(6L)).getHeight().getAmount(), 0);
    }

    @Test
    public void gsonRoundTripsDatesAsMillisAndValues() {
        User user = new User(5L);
        user.setCreateDate(new Date(12345));
        user.setWeight(value(58.5f, "kg"));
        String json = Provided.inject().gson.toJson(user);
        // json doubles as the failure message so the actual output is shown; dates are written as
        // epoch milliseconds.
        assertTrue(json, json.contains("\"createDate\":12345"));
        User back = Provided.inject().gson.fromJson(json, User.class);
        assertEquals(new Date(12345), back.getCreateDate());
        assertEquals("kg", back.getWeight().getUnit());
        assertNull(back.getPhoneNo());
    }

    static Value value(float amount, String unit) {
        Value value = new Value();
        value.setAmount(amount);
        value.setUnit(unit);
        return value;
    }
}
