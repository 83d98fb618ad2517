/*
 * Request body reporting which antitheft modules are enabled on a device, sent to the module
 * status endpoint.
 */
package com.zalvenia.security.api.body;

public class ModulesBody {

	public String deviceId;
	/**
	 * The flags are boxed Booleans, so any of them can be null; Gson leaves null fields out of the
	 * JSON by default, so the request then reports only the modules that were given a value.
	 */
	public Boolean antitheft;
	public Boolean deviceAdmin;
	public Boolean location;
	public Boolean photo;
	public Boolean sound;
	public Boolean lock;
	public Boolean wipe;
	public Boolean sim;
	public Boolean gps;
	public Boolean sms;

	public ModulesBody(String deviceId, Boolean antitheft, Boolean deviceAdmin, Boolean location, Boolean photo, Boolean sound, Boolean lock, Boolean wipe, Boolean sim, Boolean gps, Boolean sms) {
		this.deviceId = deviceId;
		this.antitheft = antitheft;
		this.deviceAdmin = deviceAdmin;
		this.location = location;
		this.photo = photo;
		this.sound = sound;
		this.lock = lock;
		this.wipe = wipe;
		this.sim = sim;
		this.gps = gps;
		this.sms = sms;
	}
}
