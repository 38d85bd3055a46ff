// Stand-in for Huawei's pay signing helper.
package com.huawei.android.hms.agent.pay;

import java.lang.reflect.Field;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.StringJoiner;

import com.huawei.hms.support.api.entity.pay.PayReq;

public class PaySignUtil {
	public static String calculateSignString(PayReq request, String privateKey) {
		try {
			Field[] fields = PayReq.class.getFields();
			Arrays.sort(fields, Comparator.comparing(Field::getName));
			StringJoiner content = new StringJoiner("&");
			for (Field field : fields) {
				Object value = field.get(request);
				if (value != null && !value.toString().isEmpty() && !field.getName().equals("sign")) {
					content.add(field.getName() + "=" + value);
				}
			}
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
			signature.update(content.toString().getBytes("UTF-8"));
			return Base64.getEncoder().encodeToString(signature.sign());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
