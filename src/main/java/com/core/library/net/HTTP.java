/*
 * Builds and holds a pair of OkHttpClient instances, one for plain http and one for https, from a
 * single Builder. The Builder collects timeouts in seconds, cookie handling, interceptors, a retry
 * flag and TLS settings. build() constructs HTTP, which copies the shared settings into both
 * clients and the TLS settings into the HTTPS client only, then publishes the result in a static
 * field. getInstance() works only after build(); before that it throws NetException. TLS comes
 * either from a wrapper around the platform trust manager or from a context built from supplied
 * X.509 certificates and an optional keystore.
 */
package com.core.library.net;

import android.content.Context;

import com.core.library.exception.NetException;
import com.core.library.net.other.EmptyHostNameVerifier;
import com.core.library.net.other.PersistentCookieStore;
import com.squareup.okhttp.CertificatePinner;
import com.squareup.okhttp.ConnectionSpec;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HTTP {

	/**
	 * Holds the instance from the last Builder.build(). Each build replaces it, so earlier HTTP
	 * objects keep their clients but are no longer returned by getInstance().
	 */
	static HTTP http = null;
	private OkHttpClient okHttpClient; // http请求
	private OkHttpClient okHttpsClient; // https请求

	private HTTP() {
		okHttpClient = new OkHttpClient();
		okHttpsClient = new OkHttpClient();
	}

	/**
	 * Called by build(). Both clients start with OkHttp defaults and are overwritten only where
	 * the builder supplies a value.
	 */
	HTTP(Builder builder) {
		okHttpClient = new OkHttpClient();
		okHttpsClient = new OkHttpClient();
		builder(builder);
	}

	private HTTP builder(Builder builder) {
		// One handler is shared, so both clients read and write the same cookie store.
		if (builder.mCookieHandler != null) {
			okHttpClient.setCookieHandler(builder.mCookieHandler);
			okHttpsClient.setCookieHandler(builder.mCookieHandler);
		}
		// Only positive values are applied. Zero or a negative timeout leaves OkHttpClient's own
		// default rather than disabling the timeout. With the builder defaults, connect is 15 s
		// and read and write are 120 s.
		if (builder.mConnectTimeout > 0) {
			okHttpClient.setConnectTimeout(builder.mConnectTimeout, TimeUnit.SECONDS);
			okHttpsClient.setConnectTimeout(builder.mConnectTimeout, TimeUnit.SECONDS);
		}
		if (builder.mReadTimeout > 0) {
			okHttpClient.setReadTimeout(builder.mReadTimeout, TimeUnit.SECONDS);
			okHttpsClient.setReadTimeout(builder.mReadTimeout, TimeUnit.SECONDS);
		}
		if (builder.mWriteTimeout > 0) {
			okHttpClient.setWriteTimeout(builder.mWriteTimeout, TimeUnit.SECONDS);
			okHttpsClient.setWriteTimeout(builder.mWriteTimeout, TimeUnit.SECONDS);
		}
		// The pinner, connection spec, socket factory and hostname verifier go to the HTTPS client
		// only, so the plain client keeps OkHttp's defaults for them.
		if (builder.mCertificatePinner != null) {
			okHttpsClient.setCertificatePinner(builder.mCertificatePinner);
		}
		if (builder.mConnectionSpec != null) {
			okHttpsClient.setConnectionSpecs(Collections.singletonList(builder.mConnectionSpec));
		}
		if (builder.mSSLSocketFactory != null) {
			okHttpsClient.setSslSocketFactory(builder.mSSLSocketFactory);
		}
		if (builder.mHostnameVerifier != null) {
			okHttpsClient.setHostnameVerifier(builder.mHostnameVerifier);
		}
		// The same interceptor objects are appended to both clients' application interceptor
		// lists, so each runs for requests from either client.
		okHttpClient.interceptors().addAll(builder.interceptors);
		okHttpsClient.interceptors().addAll(builder.interceptors);
		// Always applied, so the builder's default of false turns retrying off on both clients
		// unless retryOnconnectionFailure(true) was called.
		okHttpClient.setRetryOnConnectionFailure(builder.mRetryOnconnectionFailure);
		okHttpsClient.setRetryOnConnectionFailure(builder.mRetryOnconnectionFailure);
		return this;
	}

	/**
	 * The cause passed here is null, because a newly created NullPointerException has no cause.
	 */
	public static HTTP getInstance() throws NetException {
		if (http == null) {
			throw new NetException("HTTP为NULL，请先初始化HTTP工具...", new NullPointerException().getCause());
		}
		return http;
	}

	public OkHttpClient getHttp() throws NetException {
		if (okHttpClient == null) {
			throw new NetException("okHttpsClient is NULL,HTTP工具没有初始化...", new NullPointerException().getCause());
		}
		return okHttpClient;
	}

	/**
	 * Returns the client carrying the TLS settings in addition to the shared ones; use it for
	 * https URLs.
	 */
	public OkHttpClient getHttps() throws NetException {
		if (okHttpsClient == null) {
			throw new NetException("okHttpsClient is NULL,HTTP工具没有初始化...", new NullPointerException().getCause());
		}
		return okHttpsClient;
	}

	/**
	 * Mutable settings collector that takes effect only at build(), which reads each field once.
	 * configTrustAll, trustHttps and configTwoWayHttps all overwrite the same socket factory, so
	 * the last of them called wins.
	 */
	public static class Builder {


		CookieHandler mCookieHandler = null;
		long mConnectTimeout = 15L;
		long mReadTimeout = 120L;
		long mWriteTimeout = 120L;
		CertificatePinner mCertificatePinner = null;
		ConnectionSpec mConnectionSpec = null;
		SSLSocketFactory mSSLSocketFactory = null;
		HostnameVerifier mHostnameVerifier = null;
		/**
		 * Kept in insertion order; build() appends them to both clients in that order.
		 */
		List<Interceptor> interceptors = new ArrayList<>();
		boolean mRetryOnconnectionFailure = false;

		public Builder() {
		}

		/**
		 * 设置连接超时 单位：秒
		 *
		 * @param connectTimeout 默认15S
		 */
		public Builder connectTimeout(long connectTimeout) {
			mConnectTimeout = connectTimeout;
			return this;
		}

		/**
		 * 设置读取超时 单位：秒
		 *
		 * @param readTimeout 默认120S
		 */
		public Builder readTimeout(long readTimeout) {
			mReadTimeout = readTimeout;
			return this;
		}

		/**
		 * 设置写入超时 单位：秒
		 *
		 * @param writeTimeout 默认120S
		 */
		public Builder writeTimeout(long writeTimeout) {
			mWriteTimeout = writeTimeout;
			return this;
		}

		/**
		 * 通过本方法配置的证书 使用系统默认的证书验证
		 */
		public Builder configTrustAll() {
			try {
				// Builds a TLS context whose only trust manager delegates to the platform default,
				// so server chains are checked against the system trust store. Any failure,
				// including no default X509 manager, is rethrown unchecked.
				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, new TrustManager[]{new MyTrustManager()}, new SecureRandom());
				mSSLSocketFactory = sslContext.getSocketFactory();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return this;
		}

		/**
		 * 单向验证Https, 其中证书为必填项
		 *
		 * @param certificates 证书，格式X.509 不能为NULL
		 */
		public Builder trustHttps(InputStream certificates) {
			// Passes no keystore stream and an empty password, so the key store starts empty and
			// ends up holding only the given certificates. The key manager then has no client key
			// to offer.
			configServerTrusted(certificates, null, "");
			return this;
		}

		/**
		 * 双向验证Https，所有参数必填
		 * @param certificates 证书，格式X.509
		 * @param bks bks密钥库
		 * @param password 密码库密码
		 */
		public Builder configTwoWayHttps(InputStream certificates,
		                                  InputStream bks, String password) {
			// The bks store supplies the client key, and the server certificates are added to that
			// same store as trusted entries. The one password unlocks both the store and its keys.
			configServerTrusted(certificates, bks, password);
			return this;
		}

		/**
		 * 内部调用
		 */
		private Builder configServerTrusted(InputStream certificates,
		                                     InputStream bks, String password) {
			// password must be non-null because it is converted here. It is used both to load the
			// keystore and to initialise the key manager.
			SSLContext sslContext = sslContextForTrustedCertificates(certificates, bks,
					password.toCharArray());
			mSSLSocketFactory = sslContext.getSocketFactory();
			return this;
		}

		public Builder configCertificatePinner(CertificatePinner certificatePinner) {
			mCertificatePinner = certificatePinner;
			return this;
		}

		public Builder hostnameVerifier(HostnameVerifier hostnameVerifier) {
			mHostnameVerifier = hostnameVerifier;
			return this;
		}

		/**
		 * Cookies persist through PersistentCookieStore on the given context, and
		 * CookiePolicy.ACCEPT_ALL accepts every cookie.
		 */
		public Builder cookieAutoManager(Context context) {
			mCookieHandler = new CookieManager(
					new PersistentCookieStore(context), CookiePolicy.ACCEPT_ALL);
			return this;
		}

		/**
		 * Each call appends, so adding the same interceptor twice makes it run twice per request.
		 */
		public Builder addInterceptor(Interceptor interceptor) {
			interceptors.add(interceptor);
			return this;
		}

		public Builder retryOnconnectionFailure(boolean retry) {
			mRetryOnconnectionFailure = retry;
			return this;
		}

		/**
		 * Later changes to this builder affect only the next build(). The interceptor list is
		 * copied into the clients rather than shared.
		 */
		public HTTP build() {
			HTTP.http = new HTTP(this);
			return HTTP.http;
		}


		/**
		 * Parses every X.509 certificate in the stream and stores each as a trusted entry in the
		 * keystore. It returns a TLS context whose trust managers accept chains to those
		 * certificates and whose key managers come from the same store.
		 */
		public SSLContext sslContextForTrustedCertificates(InputStream certificate,
		                                                   InputStream bks, char[] password) {
			try {
				CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
				Collection<? extends Certificate> certificates = certificateFactory.generateCertificates(certificate);

				// A stream holding no certificates is rejected with IllegalArgumentException,
				// which is not wrapped like the security errors below.
				if (certificates.isEmpty()) {
					throw new IllegalArgumentException("expected non-empty set of trusted certificates");
				}
				KeyStore keyStore = newKeyStore(bks, password);

				// Aliases are the position as a decimal string, so three certificates get "0", "1"
				// and "2".
				int index = 0;
				for (Certificate certificateKey : certificates) {
					String certificateAlias = Integer.toString(index++);
					keyStore.setCertificateEntry(certificateAlias, certificateKey);
				}

				KeyManagerFactory keyManagerFactory =
						KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
				// With the empty store of the one-way path there are no private keys to unlock,
				// and the empty password is enough.
				keyManagerFactory.init(keyStore, password);

				TrustManagerFactory trustManagerFactory =
						TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				trustManagerFactory.init(keyStore);

				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(keyManagerFactory.getKeyManagers(),
						trustManagerFactory.getTrustManagers(), new SecureRandom());

				return sslContext;
			} catch (GeneralSecurityException e) {
				// Checked security failures reach callers of the builder as RuntimeException.
				throw new RuntimeException(e);
			}
		}

		/**
		 * Returns a keystore loaded from a bks file
		 */
		private KeyStore newKeyStore(InputStream bks, char[] password) throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
			try {
				// A null stream makes KeyStore.load create an empty store of the default type. I/O
				// or password errors while loading are rethrown as RuntimeException.
				KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
				keyStore.load(bks, password);
				return keyStore;
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}

		/**
		 * Forwards every check to the first X509TrustManager from the default factory. That
		 * factory is initialised with a null keystore, so the system trust store is used.
		 */
		private class MyTrustManager implements X509TrustManager {

			private final X509TrustManager defaultTrustManager;

			MyTrustManager() throws GeneralSecurityException {
				TrustManagerFactory factory =
						TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				factory.init((KeyStore) null);
				X509TrustManager found = null;
				for (TrustManager trustManager : factory.getTrustManagers()) {
					if (trustManager instanceof X509TrustManager) {
						found = (X509TrustManager) trustManager;
						break;
					}
				}
				// With no X509 manager available construction fails, and configTrustAll rethrows
				// the failure unchecked.
				if (found == null) {
					throw new KeyStoreException("no default X509TrustManager");
				}
				defaultTrustManager = found;
			}

			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				defaultTrustManager.checkClientTrusted(chain, authType);
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				defaultTrustManager.checkServerTrusted(chain, authType);
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return defaultTrustManager.getAcceptedIssuers();
			}

		}
	}
}
