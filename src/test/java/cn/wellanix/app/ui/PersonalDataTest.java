/*
 * Robolectric tests of the profile editors, each signing in a fresh number first. A blank nickname
 * is refused with a toast and never reaches the server. A real nickname is stored both locally and
 * on the server. Dragging the height wheel changes the shown value and saves it, while a second
 * save with no change does nothing. Back closes the editor.
 */
package cn.wellanix.app.ui;

import static org.junit.Assert.*;

import cn.wellanix.app.*;
import cn.wellanix.app.dao.UsersPhone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PersonalDataTest extends AppHarness {

    private static void saved() throws Exception {
        // The editors save in the background, so success is judged by polling for the "保存成功"
        // toast.
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nicknameEditorStoresOnlyANonEmptyNickname() throws Exception {
        long id = signIn("13400000001");
        Provided p = Provided.inject();
        UsersPhone user = p.usersPhoneDao.load(id);
        // The nickname is written to the local record before the editor opens, to check that the
        // editor fills its field from that record.
        user.setNickName("阿明");
        p.usersPhoneDao.update(user);
        NicknameActivity editor = Robolectric.setupActivity(NicknameActivity.class);
        assertEquals("阿明", editor.et_nickname.getText().toString());
        // A lone space must count as empty, so the check trims or otherwise rejects
        // whitespace-only names.
        editor.et_nickname.setText(" ");
        editor.findViewById(R.id.bt_save).performClick();
        assertEquals(editor.getString(R.string.nick_name_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(server.users.get("13400000001").has("nickName"));
        idle();
        editor.et_nickname.setText("小明");
        editor.findViewById(R.id.bt_save).performClick();
        saved();
        // Clearing the DAO session drops cached entities, so the next load reads the stored row
        // instead of returning a cached object.
        p.daoSession.clear();
        assertEquals("小明", p.usersPhoneDao.load(id).getNickName());
        assertEquals("小明", server.users.get("13400000001").get("nickName").getAsString());
    }

    @Test
    public void heightEditorSavesTheWheelsHeightOnlyWhenChanged() throws Exception {
        long id = signIn("13400000002");
        HeightInfoActivity editor = Robolectric.setupActivity(HeightInfoActivity.class);
        assertEquals("170.0", editor.tv_height.getText().toString());
        // Dragging 100 moves the wheel from the default 170.0 to 175.0.
        drag(editor.tw_height, 100);
        assertEquals("175.0", editor.tv_height.getText().toString());
        editor.findViewById(R.id.bt_save).performClick();
        saved();
        Provided p = Provided.inject();
        p.daoSession.clear();
        assertEquals(175f, p.usersPhoneDao.load(id).getHeight(), 0);
        assertEquals(175f, server.users.get("13400000002").getAsJsonObject("height").get("amount").getAsFloat(), 0);
        // With no change, a second save must show no toast at all; the count is compared after a
        // pause, since no toast can be polled for.
        int toasts = ShadowToast.shownToastCount();
        editor.findViewById(R.id.bt_save).performClick();
        Thread.sleep(300);
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void backClosesTheEditor() throws Exception {
        signIn("13400000003");
        NicknameActivity editor = Robolectric.setupActivity(NicknameActivity.class);
        editor.findViewById(R.id.bt_back).performClick();
        // Finishing is checked right after the click, so back must call finish synchronously.
        assertTrue(editor.isFinishing());
    }
}
