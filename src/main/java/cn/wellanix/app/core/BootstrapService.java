/*
 * Passes each app request straight to the BaseWebService interface, built from an injected
 * Retrofit RestAdapter, and returns the decoded response object. Every method builds the service
 * proxy, forwards its arguments unchanged and returns the result. Because the methods return
 * values directly, each call blocks its thread until the server answers.
 */
package cn.wellanix.app.core;

import cn.wellanix.app.rest.BaseWebService;
import cn.wellanix.app.rest.pojo.Feedback;
import cn.wellanix.app.rest.pojo.Fencing;
import cn.wellanix.app.rest.pojo.Setting;
import cn.wellanix.app.rest.pojo.User;

import java.io.File;
import java.util.List;
import java.util.Set;

import retrofit.RestAdapter;
import retrofit.mime.TypedFile;

public class BootstrapService {

	/**
	 * Only the second constructor sets this, so a service made with the no-arg constructor fails
	 * with NullPointerException on its first request.
	 */
	private RestAdapter restAdapter;

	private BaseWebService getBaseService() {
		// Creates a new proxy on every call instead of caching one, so each public method pays
		// that cost.
		return getRestAdapter().create(BaseWebService.class);
	}

	public BootstrapService() {
	}

	public BootstrapService(RestAdapter restAdapter) {
		this.restAdapter = restAdapter;
	}

	private RestAdapter getRestAdapter() {
		return restAdapter;
	}

	public User getVerify(String mobileNo) {
		BaseWebService service = getBaseService();
		return service.getVerify(mobileNo);
	}

	public User login(String mobileNo, String verifyCode) {
		BaseWebService service = getBaseService();
		return service.login(mobileNo, verifyCode);
	}

	public User saveUserInfo(User user) {
		BaseWebService service = getBaseService();
		return service.saveUserInfo(user);
	}

	public User saveUserHeadImg(Long userId, File file) {
		BaseWebService service = getBaseService();
		// Sends the image as generic application/octet-stream whatever the file's real format.
		TypedFile typedFile = new TypedFile("application/octet-stream", file);
		return service.saveUserHeadImg(userId, typedFile);
	}

	public Feedback saveFeedback(Feedback feedback) {
		BaseWebService service = getBaseService();
		return service.saveFeedback(feedback);
	}

	public Setting getUserSetting(Long id) {
		BaseWebService service = getBaseService();
		return service.getUserSetting(id);
	}

	public Setting saveUserSetting(Setting setting) {
		BaseWebService service = getBaseService();
		return service.saveUserSetting(setting);
	}
	
	public List<User> getFriends(Set<String> mobiles){
		BaseWebService webService = getBaseService();
		// Sends the whole set of mobile numbers in a single request.
		return webService.getFriends(mobiles);
	}
	
	public Fencing getFencingByCreaterNumberAndObserverNumber(String createrNumber,String observerNumber){
		BaseWebService service = getBaseService();
		return service.getFencingByCreaterNumberAndObserverNumber(createrNumber, observerNumber);
	}
	
	public Fencing saveFencing(Fencing fencing){
		BaseWebService service = getBaseService();
		return service.saveFencing(fencing);
	}
}
