/*
 * Parse target that stores leaf values as raw strings and converts them on the first typed read,
 * caching the converted object per key. handleAttribute drops the cached object, so a value
 * received again is parsed anew on the next read.
 */
package drucken.projektplan.base;

import de.archimedon.base.util.DateUtil;
import de.archimedon.base.util.Duration;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class XMLObjectAbstract implements XMLObject {
	
	private static final Logger log = LoggerFactory.getLogger(XMLObjectAbstract.class);
	
	private final Map<String, String> attributes = new HashMap<>();
	/**
	 * Each key holds the object from the first typed getter used on it, so reading the same key
	 * with another typed getter fails the cast.
	 */
	private final Map<String, Object> attributesAsObject = new HashMap<>();

	@Override
	public void handleAttribute(String key, String value) {
		attributes.put(key, value);
		attributesAsObject.remove(key);
	}
	
	protected String getStringValue(String attribute) {
		return attributes.get(attribute);
	}
	
	
	protected Integer getIntValue(String attribute) {
		Integer object = (Integer)attributesAsObject.get(attribute);
		if(object == null) {
			String stringValue = getStringValue(attribute);
			if(stringValue != null) {
				object = Integer.valueOf(stringValue);
			}
			else {
				// A missing attribute counts as 0, so an absent number reads as zero rather than
				// null; malformed text throws NumberFormatException from valueOf.
				object = 0;
			}
			attributesAsObject.put(attribute, object);
		}
		return object;
	}
	
	
	protected Long getLongValue(String attribute) {
		Long object = (Long)attributesAsObject.get(attribute);
		if(object == null) {
			String stringValue = getStringValue(attribute);
			if(stringValue != null) {
				object = Long.valueOf(stringValue);
			}
			else {
				object = 0L;
			}
			attributesAsObject.put(attribute, object);
		}
		return object;
	}
	
	
	protected Double getDoubleValue(String attribute) {
		Double object = (Double)attributesAsObject.get(attribute);
		if(object == null) {
			String stringValue = getStringValue(attribute);
			if(stringValue != null) {
				object = Double.valueOf(stringValue);
			}
			else {
				object = 0.;
			}
			attributesAsObject.put(attribute, object);
		}
		return object;
	}
	
	
	protected DateUtil getDateValue(String attribute) {
		DateUtil object = (DateUtil)attributesAsObject.get(attribute);
		if(object == null) {
			// Unlike the numeric getters, this one needs the attribute present and numeric,
			// because Long.valueOf(null) throws NumberFormatException.
			object = new DateUtil(Long.valueOf(getStringValue(attribute)));
			attributesAsObject.put(attribute, object);
		}
		return object;
	}
	
	
	
	protected Boolean getBooleanValue(String attribute) {
		Boolean object = (Boolean)attributesAsObject.get(attribute);
		if(object == null) {
			// Boolean.valueOf is true only for "true" in any letter case, so a missing or other
			// value reads as false.
			object = Boolean.valueOf(getStringValue(attribute));
			attributesAsObject.put(attribute, object);
		}
		return object;
	}
	
	
	protected Duration getDurationValue(String attribute) {
		Duration duration = (Duration)attributesAsObject.get(attribute);
		if(duration == null) {
			String stringValue = getStringValue(attribute);
			if(stringValue != null) {
				try {
					duration = Duration.valueOf(stringValue);
				} catch (ParseException e) {
					// An unparsable duration is logged and, like a missing one, falls back to
					// ZERO_DURATION, which is then cached.
					log.error("Caught Exception", e);
				}
			}
			if(duration == null) {
				duration = Duration.ZERO_DURATION;
			}
			attributesAsObject.put(attribute, duration);
		}
		return duration;
	}
}
