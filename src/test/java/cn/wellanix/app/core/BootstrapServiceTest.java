/*
 * Calls BootstrapService's REST methods against the shared HccServer and checks both the replies
 * and what the server recorded. Each test uses its own phone numbers because the server's data
 * lasts for the whole run.
 */
package cn.wellanix.app.core;

import static org.junit.Assert.*;

import cn.wellanix.app.*;
import cn.wellanix.app.rest.pojo.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.junit.*;

public class BootstrapServiceTest extends AppHarness {

    private final BootstrapService service = Provided.inject().bootstrapService;

    @Test
    public void signsInWithTheCodeSentAndRefusesAWrongOne() {
        // getVerify returns the user with an id already set and leaves a code for the number in
        // server.codes.
        User asked = service.getVerify("13800000001");
        assertNotNull(asked.getId());
        assertEquals(CommonConstants.LOGIN_ERROR, service.login("13800000001", "wrong").getDataStatus());
        User user = service.login("13800000001", server.codes.get("13800000001"));
        assertEquals(CommonConstants.SUCCESS, user.getDataStatus());
        assertEquals(asked.getId(), user.getId());
        // Signing in with that code gives the same id as the verify call and marks the user as
        // newly registered.
        assertTrue(user.isNewRegiste());
    }

    @Test
    public void savesUserInfoThenAHeadImage() throws Exception {
        User user = service.getVerify("13800000002");
        user.setNickName("阿明");
        assertEquals("阿明", service.saveUserInfo(user).getNickName());
        File image = File.createTempFile("head", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3, (byte) 0x89});
        User saved = service.saveUserHeadImg(user.getId(), image);
        assertNotNull(saved.getImgId());
        assertEquals("阿明", saved.getNickName());
        // The image bytes reach the server unchanged, keyed by the returned imgId, and the
        // nickname saved earlier survives the upload.
        assertArrayEquals(new byte[]{1, 2, 3, (byte) 0x89}, server.images.get(saved.getImgId()));
    }

    @Test
    public void findsWhichNumbersAreUsers() {
        service.getVerify("13800000003");
        service.getVerify("13800000004");
        User[] friends = service.getFriends(new HashSet<>(Arrays.asList("13800000003", "13800000004", "10000"))).toArray(new User[0]);
        // Only the two numbers that went through getVerify count as users; 10000 is left out.
        assertEquals(2, friends.length);
    }

    @Test
    public void savesASettingAndReadsItBack() {
        Setting saved = service.saveUserSetting(new Setting());
        assertEquals(saved.getId(), service.getUserSetting(saved.getId()).getId());
    }

    @Test
    public void sendsFeedback() {
        Feedback feedback = new Feedback();
        feedback.setContent("很好用");
        Feedback saved = service.saveFeedback(feedback);
        // The content is checked as the server stored it, looked up by the returned id.
        assertEquals("很好用", server.feedback.get(saved.getId()).get("content").getAsString());
    }

    @Test
    public void findsAFenceByCreaterAndObserverOnly() {
        Fencing fencing = new Fencing();
        fencing.setCreaterPhoneNo("13800000005");
        fencing.setObserverPhoneNo("13800000006");
        fencing.setFencingId(42);
        long id = service.saveFencing(fencing).getId();
        assertEquals(id, service.getFencingByCreaterNumberAndObserverNumber("13800000005", "13800000006").getId());
        // The lookup depends on direction: with creater and observer swapped it finds nothing and
        // returns null.
        assertNull(service.getFencingByCreaterNumberAndObserverNumber("13800000006", "13800000005"));
    }
}
