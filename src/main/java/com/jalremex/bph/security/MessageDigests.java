/*
 * Creates and checks password digests stored as {ALGORITHM}data. calculateDigest picks one of
 * three forms: PBKDF2, whose data holds a version byte, salt, iteration count and derived key; MD5
 * of a little-endian seed followed by the password's UTF-8 bytes; or plain Base64 of the password
 * for TXT. validateDigest reads the brace prefix to choose how to compare, and sends PBKDF2
 * digests to checkPBKDF2, which derives the key again from the stored salt and count. The static
 * initializer decides once, from a JNDI lookup, whether new digests default to PBKDF2 or MD5.
 */
package com.jalremex.bph.security;

import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class MessageDigests {

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Name written in the brace prefix; PBK_ALGORITHM is the JCA name actually used to derive
	 * keys.
	 */
	public static final String DEFAULT_ALGORITHM = "PBKDF2";
	public static final String PBK_ALGORITHM = "PBKDF2WithHmacSHA1";
	public static final String CLEARTEXT_ALGORITHM = "TXT";
	public static final String MD_ALGORITHM = "MD5";
	private static final int PBKDF2_ITERATIONS = 10000;
	private static final int PBKDF2_KEY_LENGTH = 32;  // bytes
	private static final int SALT_LENGTH = 16;  // bytes

	private static String messageDigestAlgorithm;
	private static final String IS_PBKDF2_ENABLED = "isPBKDF2enabled";

	private static String preferredAlgorithm = null;


	private static final Logger LOG = LogFactory.getInstance(MessageDigests.class.getName());
	
	static {
		// A failed or odd lookup still yields PBKDF2, since isPBKDF2AlgorithmEnabled defaults to
		// true.
		boolean usePBKDF2 = isPBKDF2AlgorithmEnabled();
		// Set messageDigestAlgorithm based on isPBKDF2enabled
		messageDigestAlgorithm = usePBKDF2 ? DEFAULT_ALGORITHM : MD_ALGORITHM;
		preferredAlgorithm = messageDigestAlgorithm;
	}

	/**
	 * Purpose:
	 * 		Convert the combination of a password and a seed into a digest string
	 * using the preferred algorithm.
	 * @param seed
	 * 		The seed value that together with the password forms the input for the algorithm.
	 * @param password
	 * 		The password that together with the seed forms the input for the algorithm.
	 * @return
	 * 		The digest prefixed with the algorithm name in curly braces.
	 * @throws NoSuchAlgorithmException
	 * 		If no implementation of the MD5 algorithm could be found.
	 * @throws UnsupportedEncodingException
	 * 		If no implementation of the UTF8 encoding could be found.
	 */
	public static String createDigest(int seed, String password)
			throws NoSuchAlgorithmException, UnsupportedEncodingException {
		// With PBKDF2 each call draws a fresh salt and ignores the seed, so equal passwords give
		// different strings; check them with validateDigest rather than equals.
		return calculateDigest(seed, password, preferredAlgorithm);
	}
	
	public static String createDigest(int seed, String password, String algorithm)
			throws NoSuchAlgorithmException, UnsupportedEncodingException {
		return calculateDigest(seed, password, algorithm);
	}


	/**
	 * Purpose:
	 * 		Determine if the combination of a password and a seed hashes to a specific
	 * digest string. The algorithm is taken from the curly brace prefix of the digest,
	 * cleartext is assumed if there is none.
	 * @param seed
	 * 		The seed value that together with the given password forms the input for the algorithm.
	 * @param password
	 * 		The given password that together with the seed forms the input for the algorithm.
	 * @param digest
	 * 		The digest string that should be the hashing result.
	 * @return
	 * 		True if the resulting hash is equal to the given digest string, false otherwise.
	 */
	public static boolean validateDigest(String digest, int seed, String password)
	{
		if(digest == null || password == null){
			return false;
		}
		try
		{
			String algorithm;
			if(digest.indexOf("{")==0 && digest.indexOf("}") != -1){
				int start = 0;
				int end = digest.indexOf("}");
				// Extract the substring from start to end (excluding "}")
				algorithm = digest.substring(start + 1, end);
				if (DEFAULT_ALGORITHM.equals(algorithm)) {
					// A PBKDF2 digest carries its own salt and iteration count
					return checkPBKDF2(digest, password);
				}
			}
			else{
				algorithm = CLEARTEXT_ALGORITHM;
				return digest.equals(password);
			}
			// The MD5 form is computed again with the same seed and compared as a whole string,
			// prefix included; any other bracketed name is also hashed as MD5 by calculateDigest,
			// so its prefix never matches.
			String calculatedDigest = createDigest(seed, password, algorithm);
			return digest.equals(calculatedDigest.trim());
		}
		catch (NoSuchAlgorithmException | UnsupportedEncodingException e)
		{
			return false;
		}
	}

	/**
	 * Purpose:
	 * 		Create a random seed value to be used in an MD5 hashing algorithm.
	 * @return
	 * 		A non-negative integer chosen from the entire range of integer numbers.
	 */
	public static int createSalt()
	{
		byte[] saltBytes = new byte[4];
		RANDOM.nextBytes(saltBytes);
		// Builds an int from the four bytes with byte 0 lowest, and the mask clears the sign bit;
		// for bytes 01 00 00 80 the int is 0x80000001 and the result is 1.
		int salt = (((((saltBytes[3] & 0xFF) << 8 | (saltBytes[2] & 0xFF)) << 8 | (saltBytes[1] & 0xFF)) << 8) | (saltBytes[0] & 0xFF));
		return salt & Integer.MAX_VALUE;
	}


	//PBKDF2 Code

	public static boolean checkPBKDF2(String pwdObfuscate, String inputPassword) {
		try {
			byte[] schemeData = null;
			int curlyBraceEnd = pwdObfuscate.indexOf('}');
			if (curlyBraceEnd > 1 && pwdObfuscate.length() > curlyBraceEnd + 1) {
				String data = pwdObfuscate.substring(curlyBraceEnd + 1);

				schemeData = java.util.Base64.getDecoder().decode(data);
			}

			ByteBuffer bb = ByteBuffer.wrap(schemeData);

			// Skip the version byte
			bb.get();

			// The salt length is one signed byte, written the same way by
			// encodePasswordWithMetadata.
			int saltSizeByte = bb.get();

			byte[] salt = new byte[saltSizeByte];

			bb.get(salt);

			int iterations;
			// The indexed getShort peeks without moving the position, and the top bit tells the
			// 4-byte flagged form from the 2-byte form; 10000 is stored as 0x2710, with the bit
			// clear.
			if ((bb.getShort(bb.position()) & 0x8000) != 0) {
				// Long form, read iterations and remove flag bit

				iterations = bb.getInt() & 0x7FFFFFFF;

			} else {
				// Short form, read unsigned 16 bit short value
				iterations = bb.getShort() & 0xFFFF;
			}

			// What follows the count is the stored key, compared with a freshly derived 32-byte
			// key, so a stored key of any other length never matches.
			int keyLen = bb.remaining();

			byte[] dbPwd = new byte[keyLen];

			bb.get(dbPwd);


			byte[] hashedPassword = getPBKDF2Digest(inputPassword, salt, iterations, PBKDF2_KEY_LENGTH);

			return Arrays.equals(hashedPassword,dbPwd);

		} catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
			LOG.error("Error while hashig from MessageDigests.hashPasswordPBKDF2 " + e);
			return false;
		}
	}
	private static byte[] getPBKDF2Digest(String password, byte[] salt, int iterations, int keyLength) throws NoSuchAlgorithmException, InvalidKeySpecException {
		PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, keyLength * 8);
		SecretKeyFactory skf = SecretKeyFactory.getInstance(PBK_ALGORITHM);
		return skf.generateSecret(spec).getEncoded();
	}

	public static byte[] generateSalt(int length) {
		// Generate a random salt
		byte[] salt = new byte[length];
		RANDOM.nextBytes(salt);
		return salt;
	}

	public static boolean isPBKDF2AlgorithmEnabled() {
		// Only a case-insensitive "false" turns PBKDF2 off; any other value, including null,
		// leaves it on.
		boolean result = true; // default true

		try {
			InitialContext context = new InitialContext();
			String propertyValue = (String) context.lookup(IS_PBKDF2_ENABLED);

			if ("false".equalsIgnoreCase(propertyValue)) {
				result = false;
			} else if (!"true".equalsIgnoreCase(propertyValue)) {
				// Log an error and keep the default value true for unexpected values
				LOG.error("Invalid property value for " + IS_PBKDF2_ENABLED + ": " + propertyValue
						+ ". Expected 'true' or 'false'. Default value true used.");
			}
		} catch (NamingException e) {
			// Log an error if the property is missing and keep the default value
			LOG.error("Missing property " + IS_PBKDF2_ENABLED + ". Default value true used.");
		}

		return result;
	}


	private static String calculateDigest(int seed, String password, String algorithm)
			throws NoSuchAlgorithmException, UnsupportedEncodingException {
		if (DEFAULT_ALGORITHM.equals(algorithm)) {
			// Generate a random salt
			byte[] salt = generateSalt(SALT_LENGTH);

			// Hash the password with PBKDF2 using the salt and iteration count
			byte[] hashedPassword = hashPasswordPBKDF2(password, salt, PBKDF2_ITERATIONS, PBKDF2_KEY_LENGTH);

			byte version = 0;
			// Serialize the hashed password along with the salt and iteration count
			return encodePasswordWithMetadata(version, salt.length, salt, PBKDF2_ITERATIONS, hashedPassword);
		} else if(!CLEARTEXT_ALGORITHM.equals(algorithm)) {
			// Every name other than PBKDF2 and TXT ends here, so the result always carries the
			// {MD5} prefix.
			byte[] hashedPassword = hashPasswordMD5(password, seed);
			// Encode the hashed password with the algorithm and return it
			return encodeMD5Password(hashedPassword);
		}
		else{
			byte[] passwordBytes = password.getBytes();
			// Encode the cleartext password bytes using Base64
			return "{" + algorithm + "}" + java.util.Base64.getEncoder().encodeToString(passwordBytes);
		}
	}

	public static byte[] hashPasswordPBKDF2(String password, byte[] salt, int iterations, int keyLength) {
		// On failure the error is logged and an empty array is returned instead of throwing.
		try {
			PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, keyLength * 8);
			SecretKeyFactory skf = SecretKeyFactory.getInstance(PBK_ALGORITHM);
			return skf.generateSecret(spec).getEncoded();
		} catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
			LOG.error("Error while hashig from MessageDigests.hashPasswordPBKDF2 " + e);
			return new byte[0];
		}
	}

	private static byte[] hashPasswordMD5(String password, int seed) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		// get the digest provider
		MessageDigest md = MessageDigest.getInstance(MD_ALGORITHM);

		// update the digest with the seed (could be 0)
		if (seed != 0) {
			// A seed of 258 (0x102) goes in first as 02 01 00 00; a seed of 0 adds nothing, so it
			// hashes like no seed at all.
			byte[] seedInBytes = new byte[4];
			// little-endian
			seedInBytes[0] = (byte) (seed & 0xFF);

			seed >>= 8;
			seedInBytes[1] = (byte) (seed & 0xFF);
			seed >>= 8;
			seedInBytes[2] = (byte) (seed & 0xFF);
			seed >>= 8;
			seedInBytes[3] = (byte) (seed & 0xFF);

			md.update(seedInBytes);
		}

		// update the digest with the password bytes
		md.update(password.getBytes("UTF8"));

		// return the byte array with the md5 hash
		return md.digest();
	}

	public static String encodePasswordWithMetadata(byte version, int saltSize, byte[] salt, int iterations, byte[] hashedPassword) {
		if (salt == null || hashedPassword == null) {
			throw new IllegalArgumentException("Salt and hashedPassword cannot be null.");
		}

		ByteBuffer buffer;

		// Counts up to 0x7FFF fit in two bytes with the top bit clear; larger ones set bit 31 to
		// mark the long form. The default 10000 with a 16-byte salt and a 32-byte key takes 2 + 16
		// + 2 + 32 = 52 bytes.
		if (iterations <= 32767) { // 0x7FFF is equivalent to 32767
			// Short form, iteration count stored in 2 bytes
			buffer = ByteBuffer.allocate(2 + saltSize + 2 + hashedPassword.length);
			buffer.put(version)
					.put((byte) saltSize)
					.put(salt)
					.putShort((short) iterations);
		} else {
			// Long form, iteration count stored in 4 bytes with a flag bit set
			buffer = ByteBuffer.allocate(2 + saltSize + 4 + hashedPassword.length);
			buffer.put(version)
					.put((byte) saltSize)
					.put(salt)
					.putInt(iterations | 0x80000000);
		}

		buffer.put(hashedPassword);
		// The {PBKDF2} prefix is what routes validateDigest to checkPBKDF2.
		return "{" + DEFAULT_ALGORITHM + "}" + java.util.Base64.getEncoder().encodeToString(buffer.array());
	}

	private static String encodeMD5Password(byte[] hashedPassword) {
		StringBuffer buf = new StringBuffer();
		buf.append("{");
		buf.append(MD_ALGORITHM);
		buf.append("}");
		buf.append(java.util.Base64.getEncoder().encodeToString(hashedPassword));
		return buf.toString();
	}


}
