/*
 * Converts one Clash proxy entry, given as a parsed YAML node, into a Node that carries an
 * outbound type and a JSON settings object built for that type. convertProxy first resolves the
 * name, server and port, then switches on the type field to fill the settings. Any rejected entry
 * or feature raises a SubscriptionException whose message starts with "unsupported" or "no". The
 * small key readers below look up a YamlString key and coerce scalars through asString or toValue,
 * so YAML numbers and booleans can stand where text is expected. ConfigException from the shared
 * link-parsing helpers is mapped to SubscriptionException by wrapError, and toJson converts
 * free-form YAML option blocks for the xhttp transport.
 */
package subscription;

import app.config.Node;
import json.JsonUtils;
import app.proxy.ConfigException;
import app.proxy.Hysteria2Parser;
import app.proxy.MissingFieldException;
import app.proxy.PluginUtils;
import app.proxy.CoreType;
import app.proxy.ProxyUrlUtils;
import app.proxy.ShareLinkParser;
import app.proxy.TransportMappings;
import app.proxy.TuicLinkParser;
import app.proxy.UnsupportedException;
import app.proxy.UnsupportedMethodException;
import app.proxy.VmessLinkParser;
import app.proxy.WgConfigParser;
import org.json.JSONObject;
import app.camera2.TextParseUtils;

/* Clash proxy YAML conversion. */
public abstract class ClashProxies {
	public static final java.util.ArrayList emptyList;
	/**
	 * Lower bound for asString: YAML integers below Long.MIN_VALUE convert to null rather than to
	 * text.
	 */
	public static final java.math.BigInteger minInt64;
	/**
	 * Upper bound 2^64 - 1 for asString and for port strings in parsePort; convertProxy still
	 * applies its own 31-bit range check afterwards.
	 */
	public static final java.math.BigInteger maxUint64;
	/**
	 * Outbound types for which an explicit udp: false is copied into the settings. The test uses
	 * the converted type, so a Clash "ss" entry counts as "shadowsocks".
	 */
	public static final java.util.Set supportedTypes;
	static {
		emptyList = ShareLinkParser.linkPrefixes;
		minInt64 = java.math.BigInteger.valueOf(Long.MIN_VALUE);
		java.math.BigInteger one = java.math.BigInteger.ONE;
		// 1 shifted left by 64 places is 2^64; subtracting one on the next line gives the unsigned
		// 64-bit maximum.
		java.math.BigInteger shifted = one.shiftLeft(64);
		maxUint64 = shifted.subtract(one);
		supportedTypes = kotlin.collections.SetsKt.setOf(new String[]{"shadowsocks", "vmess", "vless", "trojan"});
	}


	/**
	 * Reads the alpn key as a sequence and converts each element with asString, keeping those that
	 * have a text form, so [h2, 1] gives ["h2", "1"] and nested maps are dropped. A missing key,
	 * or a value for which asList yields null, gives an empty list, which getAlpnArray turns into
	 * an empty JSON array.
	 */
	public static java.util.List parseAlpn(java.util.Map mapping) {
		YamlNode node = (YamlNode)mapping.get(new YamlString("alpn"));
		if(node != null) {
			java.lang.Iterable list = ui.font.YamlMapping.asList(node);
			if(list != null) {
				java.util.ArrayList result = new java.util.ArrayList();
				for (YamlNode element : (java.lang.Iterable<YamlNode>)list) {
					java.lang.String text = asString(element);
					if(text != null) {
						result.add(text);
					}
				}
				return (java.util.List)result;
			}
		}
		return (java.util.List)kotlin.collections.EmptyList.INSTANCE;
	}


	/**
	 * Missing keys and values getBooleanOrNull cannot read, such as "yes" or 2, count as false.
	 */
	public static boolean getBoolean(java.lang.String key, java.util.Map mapping) {
		java.lang.Boolean bool = getBooleanOrNull(key, mapping);
		return bool != null ? bool.booleanValue() : false;
	}


	/**
	 * Returns the transport name stored in the settings JSON. A missing or all-blank network means
	 * tcp. The value is trimmed but compared case-sensitively, so " ws " is accepted and "WS" is
	 * rejected. In convertProxy, trojan and vmess pass allowXhttp false and vless passes true.
	 */
	public static java.lang.String parseNetwork(java.util.Map mapping, boolean allowXhttp) throws SubscriptionException {
		java.lang.String trimmed = getString("network", mapping);
		if(trimmed != null) {
			trimmed = kotlin.text.StringsKt.trim(trimmed).toString();
		} else {
			trimmed = null;
		}
		java.lang.String name = trimmed != null ? trimmed : "";
		if(name.length() == 0) {
			name = "tcp";
		}
		switch(name) {
			case "tcp":
			case "ws":
			case "grpc":
				break;
			// Rejected with its own message, so the generic "unsupported: transport http" text
			// below is never produced for this value.
			case "http":
				throw new SubscriptionException("unsupported: transport tcp with HTTP header", 0);
			case "h2":
				break;
			// xhttp is accepted only when the caller allows it; otherwise it fails like any
			// unknown name.
			case "xhttp":
				if(!allowXhttp) {
					throw new SubscriptionException("unsupported: transport ".concat(name));
				}
				break;
			default:
				throw new SubscriptionException("unsupported: transport ".concat(name));
		}
		// A ws transport is reported as httpupgrade when ws-opts.v2ray-http-upgrade reads true.
		// transportOptions then reads the same ws-opts keys for host and path.
		if(name.equals("ws")) {
			java.util.Map wsOpts = getMap("ws-opts", mapping);
			if(wsOpts != null && getBoolean("v2ray-http-upgrade", wsOpts)) {
				return "httpupgrade";
			}
		}
		return name;
	}


	/**
	 * Builds a Node from one Clash proxy map. Type, server and port are checked before the
	 * per-type branch, so a proxy without a server fails with "no server" even if its type is
	 * unsupported. Each branch sets entry to a pair of outbound type and settings JSON, or throws.
	 * A type with no branch leaves entry null and ends in "unsupported clash type".
	 */
	public static Node convertProxy(YamlNode proxyNode) throws org.json.JSONException, SubscriptionException {
		// asMap yields null for a node that is not a mapping, such as a bare string in the proxies
		// list.
		java.util.Map proxy = ui.font.YamlMapping.asMap(proxyNode);
		if(proxy == null) {
			throw new SubscriptionException("proxy not a map", 0);
		} else {
			java.lang.String type = getString("type", proxy);
			if(type == null) {
				throw new SubscriptionException("no type", 0);
			} else {
				java.lang.String name = getString("name", proxy);
				if(name == null) {
					// Only a missing name is replaced; an empty name string is kept as it is.
					name = "Unnamed";
				}

				// wireguard may keep server, port and keys in the first entry of "peers"
				java.util.Map peer = null;
				// Only the first peer is used. If peers is not a list, or its first item is not a
				// map, peer stays null.
				if(type.equals("wireguard")) {
					YamlNode peersNode = (YamlNode)proxy.get(new YamlString("peers"));
					if(peersNode != null) {
						java.util.List peersList = ui.font.YamlMapping.asList(peersNode);
						if(peersList != null) {
							YamlNode first = (YamlNode)kotlin.collections.CollectionsKt.firstOrNull(peersList);
							if(first != null) {
								peer = ui.font.YamlMapping.asMap(first);
							}
						}
					}
				}

				// Server and port come from the proxy first and from the first peer only when the
				// proxy lacks them. This is the reverse of the keys read through getWithFallback,
				// where the peer wins.
				java.lang.String server = getString("server", proxy);
				if(server == null) {
					server = peer != null ? getString("server", peer) : null;
					if(server == null) {
						throw new SubscriptionException("no server", 0);
					}
				}

				// parsePort returns null for a missing key, a negative number or a non-numeric
				// string, which sends the lookup on to the peer and then to ports.
				java.math.BigInteger port = parsePort(proxy);
				if(port == null) {
					port = peer != null ? parsePort(peer) : null;
					if(port == null) {
						java.lang.String portsStr = getString("ports", proxy);
						if(portsStr != null) {
							// only hysteria variants fall back to "ports"
							if(type.equals("hysteria2") || type.equals("hysteria")) {
								// ports is parsed as one positive integer by
								// TextParseUtils.parsePositiveInt. The raw ports string is still
								// passed to applyHopPorts later in both hysteria branches.
								java.lang.Integer parsed = TextParseUtils.parsePositiveInt(portsStr);
								if(parsed != null) {
									java.math.BigInteger intValue = java.math.BigInteger.valueOf(parsed.intValue());
									port = intValue;
								} else {
									port = null;
								}
							} else {
								port = null;
							}
						} else {
							port = null;
						}

						if(port == null) {
							throw new SubscriptionException("no port", 0);
						}
					}
				}

				// Ports up to 2147483647 (bit length 31) pass, so port.intValue() in createNode
				// keeps the value. 2147483648 has bit length 32 and is rejected.
				if(port.bitLength() > 31) {
					throw new SubscriptionException("port out of range", 0);
				} else {
					// Set by each recognised branch to (outbound type, settings JSON); stays null
					// for unknown types.
					kotlin.Pair entry = null;
					switch(type) {
						case "anytls": {
							// An empty password is treated like a missing one, and both end in "no
							// password".
							java.lang.String password = getString("password", proxy);
							if(password != null) {
								if(password.length() <= 0) {
									password = null;
								}
								if(password != null) {
									// security is fixed to tls for anytls. sni, fingerprint and
									// alpn default to empty values rather than being left out.
									org.json.JSONObject anytlsSettings = JsonUtils.jsonOf("password", password, "security", "tls");
									java.lang.String sni = getString("sni", proxy);
									if(sni == null) {
										sni = "";
									}
									anytlsSettings = anytlsSettings.put("sni", sni);
									anytlsSettings = anytlsSettings.put("allow_insecure", getBoolean("skip-cert-verify", proxy));
									anytlsSettings = anytlsSettings.put("alpn", getAlpnArray(proxy));
									java.lang.String fp = getString("client-fingerprint", proxy);
									if(fp == null) {
										fp = "";
									}
									anytlsSettings = anytlsSettings.put("fp", fp);
									// putEch adds an ech object only when ech-opts.enable reads
									// true.
									putEch(anytlsSettings, proxy);
									// Each pair maps a settings key to its Clash key. A value is
									// stored only when it trims to a positive whole number: "30"
									// or a YAML 30 gives 30, while "0", "-5" or "30s" leave the
									// key out.
									java.util.List keys = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("idle_session_check_interval", "idle-session-check-interval"), new kotlin.Pair("idle_session_timeout", "idle-session-timeout"), new kotlin.Pair("min_idle_session", "min-idle-session")});
									for (kotlin.Pair key : (java.lang.Iterable<kotlin.Pair>)keys) {
										java.lang.String value = getString((java.lang.String)key.getSecond(), proxy);
										java.lang.Number number = null;
										if(value != null) {
											java.lang.String trimmed = kotlin.text.StringsKt.trim(value).toString();
											if(trimmed != null) {
												java.lang.Number parsedLong = kotlin.text.StringsKt.toLongOrNull(trimmed);
												if(parsedLong != null) {
													number = parsedLong;
													if(number.longValue() <= 0L) {
														number = null;
													}
												}
											}
										}

										if(number != null) {
											anytlsSettings = anytlsSettings.put((java.lang.String)key.getFirst(), number.longValue());
										}
									}
									kotlin.Pair anytlsResult = new kotlin.Pair("anytls", anytlsSettings);
									entry = anytlsResult;
								}
							}

							if(entry == null) {
								throw new SubscriptionException("no password", 0);
							}
							break;
						}
						case "hysteria": {
							java.lang.String obfsType;
							// The protocol check runs first, so a non-udp hysteria proxy fails
							// before any settings are built.
							label441: {
								try {
									// protocol wins over obfs-protocol, and a blank value counts
									// as unset. Any other value but udp, such as faketcp, throws
									// UnsupportedException, which wrapError turns into
									// "unsupported: protocol faketcp".
									java.lang.String protocol = getString("protocol", proxy);
									if(protocol == null) {
										protocol = getString("obfs-protocol", proxy);
									}

									if(protocol != null) {
										java.lang.String hysteriaProtocol = kotlin.text.StringsKt.trim(protocol).toString();
										if(hysteriaProtocol != null) {
											if(hysteriaProtocol.length() <= 0) {
												hysteriaProtocol = null;
											}
											if(hysteriaProtocol != null && !hysteriaProtocol.equals("udp")) {
												throw new UnsupportedException("protocol ".concat(hysteriaProtocol));
											}
										}
									}
									break label441;
								} catch (ConfigException e) {
									throw wrapError(e);
								}
							}
							org.json.JSONObject hysteriaSettings = new org.json.JSONObject();
							// auth-str defaults to empty; that empty case is detected below to
							// fall back on auth.
							java.lang.String hysteriaAuth = getString("auth-str", proxy);
							if(hysteriaAuth == null) {
								hysteriaAuth = "";
							}
							org.json.JSONObject hysteriaJson = hysteriaSettings.put("auth_str", hysteriaAuth)
								.put("sni", getString("sni", proxy) != null ? getString("sni", proxy) : "")
								.put("allow_insecure", getBoolean("skip-cert-verify", proxy))
								.put("alpn", getAlpnArray(proxy));
							java.lang.String obfsValue = getString("obfs", proxy);
							obfsType = obfsValue != null ? obfsValue : "";
							// Speeds come from up/down through parseBandwidth, or from the
							// bare-number up-speed/down-speed keys, and default to 10 and 50.
							hysteriaJson = hysteriaJson.put("obfs", obfsType)
								.put("up_mbps", getSpeedOrDefault(proxy, "up", "up-speed", 10L))
								.put("down_mbps", getSpeedOrDefault(proxy, "down", "down-speed", 50L));
							// When auth-str was missing or empty, a non-empty auth value is added
							// under its own auth key. auth_str stays as the empty string beside
							// it.
							java.lang.String hysteriaSettingsAuth = hysteriaJson.getString("auth_str");
							if(hysteriaSettingsAuth.length() == 0) {
								java.lang.String fallbackAuth = getString("auth", proxy);
								if(fallbackAuth != null) {
									if(fallbackAuth.length() <= 0) {
										fallbackAuth = null;
									}
									if(fallbackAuth != null) {
										hysteriaJson.put("auth", fallbackAuth);
									}
								}
							}

							java.lang.String hysteriaPorts = getString("ports", proxy);
							java.lang.String hopInterval = getString("hop-interval", proxy);
							// Receives the raw ports and hop-interval strings, either of which may
							// be null. The single port chosen above is still passed to createNode
							// separately.
							ProxyUrlUtils.applyHopPorts(hysteriaJson, hysteriaPorts, hopInterval);
							kotlin.Pair hysteriaResult = new kotlin.Pair("hysteria", hysteriaJson);
							entry = hysteriaResult;
							break;
						}
						case "hysteria2": {
							java.lang.String obfsType2 = getString("obfs", proxy);
							java.lang.String obfs = obfsType2 != null ? obfsType2 : "";
							// Only salamander or no obfs is accepted; for example, obfs: gfw fails
							// with "unsupported: obfs gfw".
							if(obfs.length() > 0 && !obfs.equals("salamander")) {
								throw new SubscriptionException("unsupported: obfs ".concat(obfs));
							} else {
								// auth is read only when the password key is absent. A present but
								// empty password is not replaced by auth: it is nulled below, and
								// the proxy fails with "no password".
								java.lang.String hysteria2Password = getString("password", proxy);
								if(hysteria2Password == null) {
									hysteria2Password = getString("auth", proxy);
								}

								if(hysteria2Password != null) {
									if(hysteria2Password.length() <= 0) {
										hysteria2Password = null;
									}
									if(hysteria2Password != null) {
										org.json.JSONObject hysteria2Settings = (new org.json.JSONObject()).put("password", hysteria2Password);
										hysteria2Settings = hysteria2Settings.put("sni", getString("sni", proxy) != null ? getString("sni", proxy) : "")
											.put("allow_insecure", getBoolean("skip-cert-verify", proxy))
											.put("alpn", getAlpnArray(proxy))
											.put("obfs", obfs);
										java.lang.String obfsPassword = getString("obfs-password", proxy);
										if(obfsPassword == null) {
											obfsPassword = "";
										}
										hysteria2Settings = hysteria2Settings.put("obfs_password", obfsPassword);
										java.lang.String upMbps = getString("up", proxy);
										// up and down are read as numbers through
										// Hysteria2Parser.parsePort. A missing key gives null,
										// which is stored through nullToJsonNull rather than
										// replaced by a default as in the hysteria branch.
										java.lang.Long upMbpsParsed = upMbps != null ? Hysteria2Parser.parsePort(upMbps) : null;
										hysteria2Settings = hysteria2Settings.put("up_mbps", ProxyUrlUtils.nullToJsonNull(upMbpsParsed));
										java.lang.String downMbps = getString("down", proxy);
										java.lang.Long downMbpsParsed = downMbps != null ? Hysteria2Parser.parsePort(downMbps) : null;
										hysteria2Settings = hysteria2Settings.put("down_mbps", ProxyUrlUtils.nullToJsonNull(downMbpsParsed));
										java.lang.String hysteria2Ports = getString("ports", proxy);
										java.lang.String hysteria2HopInterval = getString("hop-interval", proxy);
										ProxyUrlUtils.applyHopPorts(hysteria2Settings, hysteria2Ports, hysteria2HopInterval);
										kotlin.Pair hysteria2Result = new kotlin.Pair("hysteria2", hysteria2Settings);
										entry = hysteria2Result;
									}
								}

								if(entry == null) {
									throw new SubscriptionException("no password", 0);
								}
							}
							break;
						}
						case "http": {
							// Credentials default to empty strings; tls and skip-cert-verify
							// default to false through getBoolean.
							org.json.JSONObject httpBase = JsonUtils.jsonOf("username", getString("username", proxy) != null ? getString("username", proxy) : "", "password", getString("password", proxy) != null ? getString("password", proxy) : "");
							httpBase = httpBase.put("tls", getBoolean("tls", proxy));
							httpBase = httpBase.put("sni", getString("sni", proxy) != null ? getString("sni", proxy) : "");
							httpBase = httpBase.put("allow_insecure", getBoolean("skip-cert-verify", proxy));
							entry = new kotlin.Pair("http", httpBase);
							break;
						}
						case "ss":
						case "shadowsocks": {
							// The plugin is resolved before the cipher, so an unsupported plugin
							// is reported even when cipher is also missing.
							java.lang.String plugin = getString("plugin", proxy);
							java.lang.String pluginType;
							java.lang.String pluginOpts;
							if(plugin != null) {
								java.util.Map ssPluginOpts = getMap("plugin-opts", proxy);
								switch(plugin) {
									// v2ray-plugin options are rebuilt as a semicolon list: mode
									// (default websocket), then tls, host and path when present,
									// e.g. mode=websocket;tls;host=cdn.example;path=/ws.
									case "v2ray-plugin": {
										pluginType = "v2ray-plugin";
										pluginOpts = ssPluginOpts != null ? getString("mode", ssPluginOpts) : null;
										if(pluginOpts == null) {
											pluginOpts = "websocket";
										}
										java.util.List args = kotlin.collections.CollectionsKt.mutableListOf(new java.lang.String[]{"mode=" + pluginOpts});
										if(ssPluginOpts != null && getBoolean("tls", ssPluginOpts)) {
											args.add("tls");
										}
										if(ssPluginOpts != null) {
											java.lang.String host = getString("host", ssPluginOpts);
											if(host != null) {
												args.add("host=" + host);
											}
										}
										if(ssPluginOpts != null) {
											java.lang.String path = getString("path", ssPluginOpts);
											if(path != null) {
												args.add("path=" + path);
											}
										}
										pluginOpts = kotlin.collections.CollectionsKt.joinToString(args, ";", "", "", -1, "...", null);
										break;
									}
									// obfs maps to obfs-local with options obfs=MODE, followed by
									// ;obfs-host=HOST when a host is given. The mode defaults to
									// http, e.g. obfs=tls;obfs-host=example.com.
									case "obfs": {
										java.lang.String host = ssPluginOpts != null ? getString("host", ssPluginOpts) : null;
										java.lang.String hostPart = host != null ? ";obfs-host=" + host : null;
										if(hostPart == null) {
											hostPart = "";
										}
										java.lang.String target = ssPluginOpts != null ? getString("mode", ssPluginOpts) : null;
										if(target == null) {
											target = "http";
										}
										java.lang.String basePlugin = "obfs=";
										pluginType = "obfs-local";
										pluginOpts = basePlugin + target + hostPart;
										break;
									}
									// shadow-tls options are host, password and version in that
									// order when present, then alpn joined by commas, all joined
									// by semicolons, e.g.
									// host=a.example;password=p;version=3;alpn=h2,http/1.1.
									// PluginUtils.validatePlugin checks the string before use, and
									// a ConfigException becomes a SubscriptionException.
									case "shadow-tls": {
										java.util.ArrayList shadowTlsPluginOpts = new java.util.ArrayList();
										java.util.Iterator pluginArgs = kotlin.collections.CollectionsKt.listOf(new java.lang.String[]{"host", "password", "version"}).iterator();
										while(pluginArgs.hasNext()) {
											java.lang.String key = (java.lang.String)pluginArgs.next();
											if(ssPluginOpts != null) {
												java.lang.String value = getString(key, ssPluginOpts);
												if(value != null) {
													shadowTlsPluginOpts.add(key + "=" + value);
												}
											}
										}
										java.util.List alpn = ssPluginOpts != null ? parseAlpn(ssPluginOpts) : null;
										java.util.List realAlpnList = alpn != null ? alpn : kotlin.collections.EmptyList.INSTANCE;
										if(!realAlpnList.isEmpty()) {
											shadowTlsPluginOpts.add("alpn=" + kotlin.collections.CollectionsKt.joinToString(realAlpnList, ",", "", "", -1, "...", null));
										}
										java.lang.String shadowTlsStr = kotlin.collections.CollectionsKt.joinToString(shadowTlsPluginOpts, ";", "", "", -1, "...", null);
										try {
											if(false) {
												throw (ConfigException)null;
											}
											PluginUtils.validatePlugin("shadow-tls", shadowTlsStr);
											pluginType = "shadow-tls";
											pluginOpts = shadowTlsStr;
											break;
										} catch (ConfigException e) {
											throw wrapError(e);
										}
									}
									default:
										throw new SubscriptionException("unsupported ss plugin: ".concat(plugin));
								}
							} else {
								pluginType = null;
								pluginOpts = null;
							}

							// An empty or missing cipher leaves normalizedMethod null and ends in
							// "no cipher".
							java.lang.String method = getString("cipher", proxy);
							java.lang.String normalizedMethod = method != null ? method : "";
							if(normalizedMethod.length() <= 0) {
								normalizedMethod = null;
							}
							if(normalizedMethod != null) {
								try {
									if(false) {
										throw (UnsupportedMethodException)null;
									}
									// If normalization throws, the message below still holds the
									// cipher as written in the YAML, because the assignment never
									// happened.
									normalizedMethod = PluginUtils.normalizeMethod(normalizedMethod);
								} catch (UnsupportedMethodException e) {
									throw new SubscriptionException("unsupported: method " + normalizedMethod);
								}
								// The password may be empty; only the method is required here.
								java.lang.String password = getString("password", proxy);
								if(password == null) {
									password = "";
								}
								org.json.JSONObject ssSettings = PluginUtils.buildPluginJson(normalizedMethod, password, pluginType, pluginOpts);
								kotlin.Pair shadowsocksResult = new kotlin.Pair("shadowsocks", ssSettings);
								entry = shadowsocksResult;
							}

							if(entry == null) {
								throw new SubscriptionException("no cipher", 0);
							}
							break;
						}
						case "socks5": {
							// Clash socks5 becomes outbound type socks with only username and
							// password, both defaulting to empty.
							org.json.JSONObject socksSettings = new org.json.JSONObject();
							java.lang.String socksUser = getString("username", proxy);
							if(socksUser == null) {
								socksUser = "";
							}
							socksSettings = socksSettings.put("username", socksUser);
							java.lang.String socksPass = getString("password", proxy);
							if(socksPass == null) {
								socksPass = "";
							}
							socksSettings = socksSettings.put("password", socksPass);
							kotlin.Pair socksResult = new kotlin.Pair("socks", socksSettings);
							entry = socksResult;
							break;
						}
						case "trojan": {
							// trojan passes false, so an xhttp network is rejected here.
							java.lang.String trojanNetwork = parseNetwork(proxy, false);
							kotlin.Triple trojanTransport = transportOptions(trojanNetwork, proxy);
							java.lang.String trojanHost = (java.lang.String)trojanTransport.component1();
							java.lang.String trojanPath = (java.lang.String)trojanTransport.component2();
							java.lang.String trojanServiceName = (java.lang.String)trojanTransport.component3();
							org.json.JSONObject trojanSettings = new org.json.JSONObject();
							java.lang.String trojanPassword = getString("password", proxy);
							if(trojanPassword == null) {
								trojanPassword = "";
							}
							trojanSettings = trojanSettings.put("password", trojanPassword);
							// trojan prefers sni over servername, the reverse of the vless and
							// vmess branches.
							java.lang.String sni = getString("sni", proxy);
							if(sni == null) {
								sni = getString("servername", proxy);
								if(sni == null) {
									sni = "";
								}
							}
							org.json.JSONObject trojanJson = trojanSettings.put("sni", sni)
								.put("allow_insecure", getBoolean("skip-cert-verify", proxy))
								.put("network", trojanNetwork)
								.put("alpn", getAlpnArray(proxy));
							java.lang.String fp2 = getString("client-fingerprint", proxy);
							if(fp2 == null) {
								fp2 = "";
							}
							trojanJson = trojanJson.put("fp", fp2);
							// Host, path and service name come from transportOptions for the
							// parsed network; for tcp all three are empty.
							ProxyUrlUtils.putTransportParams(trojanJson, trojanNetwork, trojanHost, trojanPath, trojanServiceName);
							// A non-empty reality-opts map switches security to reality and
							// applies its keys; otherwise ECH from ech-opts is considered. This
							// branch never applies both.
							kotlin.Pair realityOpts = parseRealityOptions(proxy);
							if(realityOpts == null) {
								putEch(trojanJson, proxy);
							} else {
								try {
									java.lang.String publicKey = (java.lang.String)realityOpts.component1();
									java.lang.String realityShortId = (java.lang.String)realityOpts.component2();
									ProxyUrlUtils.applyRealityKeys(trojanJson.put("security", "reality"), publicKey, realityShortId);
								} catch (ConfigException e) {
									throw wrapError(e);
								}
							}
							kotlin.Pair trojanResult = new kotlin.Pair("trojan", trojanJson);
							entry = trojanResult;
							break;
						}
						case "tuic": {
							// A missing or empty password is reported as TUIC v4. A present
							// password with a missing or empty uuid is reported as "no uuid".
							java.lang.String password3 = getString("password", proxy);
							if(password3 != null) {
								if(password3.length() <= 0) {
									password3 = null;
								}
								if(password3 != null) {
									java.lang.String token = getString("uuid", proxy);
									if(token != null) {
										if(token.length() <= 0) {
											token = null;
										}
										if(token != null) {
											org.json.JSONObject tuicBase = JsonUtils.jsonOf("uuid", token, "password", password3);
											// congestion-controller is normalized by
											// TuicLinkParser even when absent, in which case the
											// empty string is passed.
											tuicBase = tuicBase.put("congestion_control", TuicLinkParser.normalizeCongestionControl(getString("congestion-controller", proxy) != null ? getString("congestion-controller", proxy) : ""));
											tuicBase = tuicBase.put("udp_relay_mode", getString("udp-relay-mode", proxy) != null ? getString("udp-relay-mode", proxy) : "");
											tuicBase = tuicBase.put("sni", getString("sni", proxy) != null ? getString("sni", proxy) : "");
											tuicBase = tuicBase.put("allow_insecure", getBoolean("skip-cert-verify", proxy));
											tuicBase = tuicBase.put("alpn", getAlpnArray(proxy));
											// disable-sni and reduce-rtt map to disable_sni and
											// zero_rtt, both false when absent or unreadable.
											tuicBase = tuicBase.put("disable_sni", getBoolean("disable-sni", proxy));
											tuicBase = tuicBase.put("zero_rtt", getBoolean("reduce-rtt", proxy));
											kotlin.Pair tuicResult = new kotlin.Pair("tuic", tuicBase);
											entry = tuicResult;
										}
									}

									if(entry == null) {
										throw new SubscriptionException("no uuid", 0);
									}
								}
							}

							if(entry == null) {
								throw new SubscriptionException("unsupported: TUIC v4", 0);
							}
							break;
						}
						case "vless": {
							// Only absence fails here; an empty uuid string passes through.
							java.lang.String uuid = getString("uuid", proxy);
							if(uuid == null) {
								throw new SubscriptionException("vless: no uuid", 0);
							}
							java.lang.String vlessNetwork = parseNetwork(proxy, true);
							kotlin.Triple vlessTransport = transportOptions(vlessNetwork, proxy);
							java.lang.String vlessHost = (java.lang.String)vlessTransport.component1();
							java.lang.String vlessPath = (java.lang.String)vlessTransport.component2();
							java.lang.String vlessServiceName = (java.lang.String)vlessTransport.component3();
							// Unlike parseRealityOptions, any reality-opts map, even an empty one,
							// selects reality security. Otherwise tls: true gives tls and anything
							// else gives none.
							java.util.Map reality = getMap("reality-opts", proxy);
							java.lang.String security = reality != null ? "reality" : (getBoolean("tls", proxy) ? "tls" : "none");
							org.json.JSONObject vlessSettings = (new org.json.JSONObject()).put("uuid", uuid);
							java.lang.String vlessFlow = getString("flow", proxy);
							if(vlessFlow == null) {
								vlessFlow = "";
							}
							vlessSettings = vlessSettings.put("flow", vlessFlow).put("encryption", "none").put("network", vlessNetwork).put("security", security);
							// servername is read before sni.
							java.lang.String vlessSni = getString("servername", proxy);
							if(vlessSni == null) {
								vlessSni = getString("sni", proxy);
								if(vlessSni == null) {
									vlessSni = "";
								}
							}
							vlessSettings = vlessSettings.put("sni", vlessSni);
							java.lang.String vlessFp = getString("client-fingerprint", proxy);
							if(vlessFp == null) {
								vlessFp = "";
							}
							vlessSettings = vlessSettings.put("fp", vlessFp).put("allow_insecure", getBoolean("skip-cert-verify", proxy)).put("alpn", getAlpnArray(proxy));
							// public_key and short_id are always written, as empty strings when
							// reality is off.
							java.lang.String realityPublicKey;
							if(reality != null) {
								realityPublicKey = getString("public-key", reality);
							} else {
								realityPublicKey = null;
							}
							if(realityPublicKey == null) {
								realityPublicKey = "";
							}
							vlessSettings = vlessSettings.put("public_key", realityPublicKey);
							java.lang.String realityShortId;
							if(reality != null) {
								realityShortId = getString("short-id", reality);
							} else {
								realityShortId = null;
							}
							if(realityShortId == null) {
								realityShortId = "";
							}
							vlessSettings = vlessSettings.put("short_id", realityShortId);
							ProxyUrlUtils.putTransportParams(vlessSettings, vlessNetwork, vlessHost, vlessPath, vlessServiceName);
							// For xhttp, the whole xhttp-opts block is converted with toJson. If
							// it is missing, is not a mapping, or holds a value toJson cannot
							// convert, an empty object is passed to TransportMappings.apply
							// instead.
							if(vlessNetwork.equals("xhttp")) {
								YamlNode xhttpOptsNode = (YamlNode)proxy.get(new YamlString("xhttp-opts"));
								java.lang.Object xhttpOptsJson = xhttpOptsNode != null ? toJson(xhttpOptsNode) : null;
								org.json.JSONObject xhttpSettings = xhttpOptsJson instanceof org.json.JSONObject ? (org.json.JSONObject)xhttpOptsJson : null;
								org.json.JSONObject finalXhttpSettings = xhttpSettings != null ? xhttpSettings : new org.json.JSONObject();
								try {
									if(false) {
										throw (ConfigException)null;
									}
									TransportMappings.apply(vlessSettings, finalXhttpSettings, CoreType.Clash);
								} catch (ConfigException e) {
									throw wrapError(e);
								}
							}
							// ECH is added only for tls security, not for reality or none.
							if(security.equals("tls")) {
								putEch(vlessSettings, proxy);
							}
							kotlin.Pair vlessResult = new kotlin.Pair("vless", vlessSettings);
							entry = vlessResult;
							break;
						}
						case "vmess": {
							java.lang.String vmessUuid = getString("uuid", proxy);
							if(vmessUuid == null) {
								throw new SubscriptionException("vmess: no uuid", 0);
							}
							// alterId may be a YAML integer or a numeric string. Anything else, or
							// a string that does not parse, such as "abc", gives 0.
							YamlNode alterIdValue = (YamlNode)proxy.get(new YamlString("alterId"));
							if(alterIdValue != null) {
								alterIdValue = ui.font.YamlMapping.toValue(alterIdValue);
							}
							java.lang.Long alterIdLong = null;
							if(alterIdValue instanceof YamlInt) {
								alterIdLong = java.lang.Long.valueOf(((YamlInt)alterIdValue).value.longValue());
							} else if(alterIdValue instanceof YamlString) {
								alterIdLong = kotlin.text.StringsKt.toLongOrNull(((YamlString)alterIdValue).value);
							}
							long alterId = alterIdLong != null ? alterIdLong.longValue() : 0L;
							java.lang.String vmessNetwork = parseNetwork(proxy, false);
							kotlin.Triple vmessTransport = transportOptions(vmessNetwork, proxy);
							java.lang.String vmessHost = (java.lang.String)vmessTransport.component1();
							java.lang.String vmessPath = (java.lang.String)vmessTransport.component2();
							java.lang.String vmessServiceName = (java.lang.String)vmessTransport.component3();
							org.json.JSONObject vmessSettings = (new org.json.JSONObject()).put("uuid", vmessUuid).put("alter_id", alterId);
							// cipher defaults to auto and is stored as the vmess security.
							java.lang.String vmessCipher = getString("cipher", proxy);
							if(vmessCipher == null) {
								vmessCipher = "auto";
							}
							vmessSettings = vmessSettings.put("security", vmessCipher).put("network", vmessNetwork).put("tls", getBoolean("tls", proxy));
							java.lang.String vmessSni = getString("servername", proxy);
							if(vmessSni == null) {
								vmessSni = getString("sni", proxy);
								if(vmessSni == null) {
									vmessSni = "";
								}
							}
							vmessSettings = vmessSettings.put("sni", vmessSni);
							java.lang.String vmessFp = getString("client-fingerprint", proxy);
							if(vmessFp == null) {
								vmessFp = "";
							}
							vmessSettings = vmessSettings.put("fp", vmessFp).put("alpn", getAlpnArray(proxy));
							ProxyUrlUtils.putTransportParams(vmessSettings, vmessNetwork, vmessHost, vmessPath, vmessServiceName);
							// allow_insecure is written only when both tls and skip-cert-verify
							// read true, so otherwise it is absent rather than false.
							if(getBoolean("tls", proxy) && getBoolean("skip-cert-verify", proxy)) {
								vmessSettings.put("allow_insecure", true);
							}
							java.lang.String pktEncoding;
							// xudp: true overrides packet-encoding. Otherwise packet-encoding is
							// passed on, possibly null, and the normalized value is stored only
							// when it is non-null.
							if(!kotlin.jvm.internal.Intrinsics.areEqual(getBooleanOrNull("xudp", proxy), java.lang.Boolean.TRUE)) {
								pktEncoding = getString("packet-encoding", proxy);
							} else {
								pktEncoding = "xudp";
							}
							pktEncoding = VmessLinkParser.normalizePacketEncoding(pktEncoding);
							if(pktEncoding != null) {
								vmessSettings.put("packet_encoding", pktEncoding);
							}
							// With non-empty reality-opts, VmessLinkParser.applyReality is called
							// with true. Without it, ECH is considered only when tls is true.
							kotlin.Pair realityOpts = parseRealityOptions(proxy);
							if(realityOpts == null) {
								if(getBoolean("tls", proxy)) {
									putEch(vmessSettings, proxy);
								}
							} else {
								try {
									java.lang.String realityPublicKey = (java.lang.String)realityOpts.component1();
									java.lang.String realityShortId = (java.lang.String)realityOpts.component2();
									VmessLinkParser.applyReality(vmessSettings, true, realityPublicKey, realityShortId);
								} catch (ConfigException e) {
									throw wrapError(e);
								}
							}
							kotlin.Pair vmessResult = new kotlin.Pair("vmess", vmessSettings);
							entry = vmessResult;
							break;
						}
						case "wireguard": {
							// Any non-empty amnezia-wg-option map rejects the proxy, even before
							// the private key is checked.
							java.util.Map amneziaOpts = getMap("amnezia-wg-option", proxy);
							if(amneziaOpts != null && !amneziaOpts.isEmpty()) {
								throw new SubscriptionException("unsupported: AmneziaWG", 0);
							}
							// An empty private key counts as missing and ends in "wireguard: no
							// private-key".
							java.lang.String privateKey = getString("private-key", proxy);
							if(privateKey != null) {
								if(privateKey.length() <= 0) {
									privateKey = null;
								}
								if(privateKey != null) {
									java.lang.String peerKey;
									// public-key, reserved, pre-shared-key and allowed-ips are
									// taken from the first peer when it has them, and from the
									// proxy otherwise. dns, mtu, ip, ipv6 and persistent-keepalive
									// come only from the proxy.
									YamlNode peerPublicKeyNode = getWithFallback(peer, proxy, "public-key");
									if(peerPublicKeyNode != null) {
										peerKey = asString(peerPublicKeyNode);
									} else {
										peerKey = null;
									}
									if(peerKey != null && peerKey.length() <= 0) {
										peerKey = null;
									}
									if(peerKey == null) {
										throw new SubscriptionException("wireguard: no public-key", 0);
									}
									// ip and ipv6 may each be a sequence or a comma-separated
									// string. Their entries are concatenated and passed to
									// WgConfigParser.normalizeAddresses, and an empty result
									// rejects the proxy.
									java.util.ArrayList ipv4 = parseStringList((YamlNode)proxy.get(new YamlString("ip")));
									java.util.ArrayList ipv6 = parseStringList((YamlNode)proxy.get(new YamlString("ipv6")));
									java.util.List localAddresses = kotlin.collections.CollectionsKt.plus((java.util.Collection)ipv4, (java.lang.Iterable)ipv6);
									java.util.List allAddrs = localAddresses;
									java.util.ArrayList addresses = WgConfigParser.normalizeAddresses(allAddrs);
									if(addresses.isEmpty()) {
										throw new SubscriptionException("wireguard: no ip", 0);
									}
									// reserved may be a sequence like [1, 2, 3] or a string like
									// "1,2,3". Either way it is joined with commas, checked by
									// parseReservedBytes, and rebuilt from the first three
									// returned numbers, giving "1,2,3". An empty list skips the
									// check and leaves reservedStr null.
									java.util.ArrayList reservedList = parseStringList(getWithFallback(peer, proxy, "reserved"));
									java.util.ArrayList reservedList2 = reservedList.isEmpty() ? null : reservedList;
									java.lang.String reservedStr = null;
									if(reservedList2 != null) {
										reservedStr = kotlin.collections.CollectionsKt.joinToString(reservedList2, ",", "", "", -1, "...", null);
										if(reservedStr != null) {
											java.util.List bytes = WgConfigParser.parseReservedBytes(reservedStr);
											if(bytes == null) {
												throw new SubscriptionException("wireguard: invalid reserved ".concat(reservedStr));
											}
											reservedStr = ((java.lang.Number)bytes.get(0)).intValue() + "," + ((java.lang.Number)bytes.get(1)).intValue() + "," + ((java.lang.Number)bytes.get(2)).intValue();
										}
									}
									org.json.JSONObject wireguardJson = JsonUtils.jsonOf("private_key", privateKey, "public_key", peerKey);
									java.lang.String preSharedKey;
									YamlNode preSharedKeyNode = getWithFallback(peer, proxy, "pre-shared-key");
									if(preSharedKeyNode != null) {
										preSharedKey = asString(preSharedKeyNode);
									} else {
										preSharedKey = null;
									}
									if(preSharedKey != null && preSharedKey.length() <= 0) {
										preSharedKey = null;
									}
									// Optional values that are missing are passed through
									// nullToJsonNull so the key is still written.
									wireguardJson = wireguardJson.put("pre_shared_key", ProxyUrlUtils.nullToJsonNull(preSharedKey));
									wireguardJson = wireguardJson.put("reserved", ProxyUrlUtils.nullToJsonNull(reservedStr));
									wireguardJson = wireguardJson.put("local_address", ProxyUrlUtils.toJsonArray(addresses));
									wireguardJson = wireguardJson.put("dns", ProxyUrlUtils.toJsonArray(parseStringList((YamlNode)proxy.get(new YamlString("dns")))));
									wireguardJson = wireguardJson.put("mtu", ProxyUrlUtils.nullToJsonNull(getLongValue("mtu", proxy)));
									wireguardJson = wireguardJson.put("allowed_ips", ProxyUrlUtils.toJsonArray(parseStringList(getWithFallback(peer, proxy, "allowed-ips"))));
									// A keepalive of zero or below is dropped: 0 gives null, while
									// 25 stays 25.
									java.lang.Long keepAlive = getLongValue("persistent-keepalive", proxy);
									if(keepAlive != null && keepAlive.longValue() <= 0L) {
										keepAlive = null;
									}
									wireguardJson = wireguardJson.put("persistent_keepalive", ProxyUrlUtils.nullToJsonNull(keepAlive));
									kotlin.Pair wireguardResult = new kotlin.Pair("wireguard", wireguardJson);
									entry = wireguardResult;
								}
							}

							if(entry == null) {
								throw new SubscriptionException("wireguard: no private-key", 0);
							}
							break;
						}
					}

					if(entry == null) {
						throw new SubscriptionException("unsupported clash type: ".concat(type));
					} else {
						kotlin.Pair entryPair = entry;
						java.lang.String outboundType = (java.lang.String)entryPair.component1();
						org.json.JSONObject outboundJson = (org.json.JSONObject)entryPair.component2();
						// udp: false is copied only when it is explicitly false and the outbound
						// type is in supportedTypes; true or absent leaves the key out.
						if(supportedTypes.contains(outboundType) && kotlin.jvm.internal.Intrinsics.areEqual(getBooleanOrNull("udp", proxy), java.lang.Boolean.FALSE)) {
							outboundJson.put("udp", false);
						}
						// When ProxyUrlUtils.isTlsInsecureAllowed reports insecure TLS for the
						// built settings, a non-blank fingerprint fails the proxy instead of being
						// dropped.
						if(ProxyUrlUtils.isTlsInsecureAllowed(outboundType, outboundJson)) {
							java.lang.String fingerprint = getString("fingerprint", proxy);
							if(fingerprint != null && !kotlin.text.StringsKt.isBlank(fingerprint)) {
								throw new SubscriptionException("unsupported: certificate pinning", 0);
							}
						}

						// port has passed the 31-bit check, so intValue() keeps its value.
						return ProxyUrlUtils.createNode(name, outboundType, server, port.intValue(), outboundJson);
					}
				}
			}
		}
	}
	/**
	 * Used by the hysteria branch with defaults 10 and 50. Because the alt key goes through
	 * toLongOrNull, "20 Mbps" under up-speed gives the default while "20" gives 20.
	 */
	public static final long getSpeedOrDefault(java.util.Map mapping, java.lang.String key, java.lang.String altKey, long defaultValue) {
		java.lang.String value = getString(key, mapping);
		java.lang.Long longValue = value != null ? ui.font.YamlMapping.parseBandwidth(value) : null;
		// The primary key is parsed with parseBandwidth. If that yields null, the alt key is
		// trimmed and must be positive; otherwise the default applies. With "up" missing and
		// "up-speed" "0", the result is 10.
		if(longValue == null) {
			java.lang.String altValue = getString(altKey, mapping);
			if(altValue != null) {
				java.lang.String trimmed = kotlin.text.StringsKt.trim(altValue).toString();
				if(trimmed != null) {
					java.lang.Long altLong = kotlin.text.StringsKt.toLongOrNull(trimmed);
					if(altLong != null) {
						if(altLong.longValue() <= 0L) {
							altLong = null;
						}
						longValue = altLong;
					} else {
						longValue = null;
					}
				} else {
					longValue = null;
				}
			} else {
				longValue = null;
			}
		}

		return longValue != null ? longValue.longValue() : defaultValue;
	}
	/* Returns (host, path, service name) for the given transport. */
	public static kotlin.Triple transportOptions(java.lang.String network, java.util.Map mapping) {
		// Switches on the string's hash code, then confirms with equals, so a different name with
		// the same hash falls through to the all-empty result. tcp and any other unlisted network
		// also return three empty strings.
		int hashCode = network.hashCode();
		switch(hashCode) {
			case 3181598:
				if(network.equals("grpc")) {
					java.lang.String grpcServiceName;
					// gRPC carries only a service name, from grpc-opts.grpc-service-name; host and
					// path are empty.
					java.util.Map grpcOpts = getMap("grpc-opts", mapping);
					if(grpcOpts != null) {
						grpcServiceName = getString("grpc-service-name", grpcOpts);
					} else {
						grpcServiceName = null;
					}
					java.lang.String serviceName = grpcServiceName != null ? grpcServiceName : "";
					String str = "";
					return new kotlin.Triple(str, str, serviceName);
				}
				break;
			case 114035968:
				if(network.equals("xhttp")) {
					java.lang.String path;
					java.lang.String xhttpHost;
					// xhttp host and path come from xhttp-opts only; the vless branch passes the
					// rest of that block through toJson.
					java.util.Map xhttpOpts = getMap("xhttp-opts", mapping);
					if(xhttpOpts != null) {
						xhttpHost = getString("host", xhttpOpts);
					} else {
						xhttpHost = null;
					}
					java.lang.String hostValue = xhttpHost != null ? xhttpHost : "";
					if(xhttpOpts != null) {
						path = getString("path", xhttpOpts);
					} else {
						path = null;
					}
					java.lang.String pathValue = path != null ? path : "";
					return new kotlin.Triple(hostValue, pathValue, "");
				}
				break;
			case 3274:
				if(network.equals("h2")) {
					java.lang.String host = null;
					java.lang.String path;
					// h2-opts.host is read as a list and only its first entry is used. When asList
					// yields no list, the host is empty.
					java.util.Map h2Opts = getMap("h2-opts", mapping);
					if(h2Opts != null) {
						java.util.Map opts2 = h2Opts;
						YamlNode hostNode = (YamlNode)opts2.get(new YamlString("host"));
						if(hostNode != null) {
							java.util.List hostList = ui.font.YamlMapping.asList(hostNode);
							if(hostList != null) {
								YamlNode hostNodeEntry = (YamlNode)kotlin.collections.CollectionsKt.firstOrNull(hostList);
								if(hostNodeEntry != null) {
									host = asString(hostNodeEntry);
								}
							}
						}
					}
					if(host == null) {
						host = "";
					}
					if(h2Opts != null) {
						path = getString("path", h2Opts);
					} else {
						path = null;
					}
					path = path != null ? path : "";
					return new kotlin.Triple(host, path, "");
				}
				break;
			case 3804:
				// Path comes from ws-opts.path, then the top-level ws-path. Headers come from
				// ws-opts.headers, then the top-level ws-headers, so a ws-opts map without a
				// headers key still falls back to ws-headers.
				if(network.equals("ws")) {
					java.lang.String host = null;
					java.util.Map wsOpts = getMap("ws-opts", mapping);
					java.lang.String path = wsOpts != null ? getString("path", wsOpts) : null;
					if(path == null) {
						path = getString("ws-path", mapping);
					}

					java.util.Map wsHeaders = wsOpts != null ? getMap("headers", wsOpts) : null;
					if(wsHeaders == null) {
						wsHeaders = getMap("ws-headers", mapping);
					}

					if(wsHeaders != null) {
						java.util.Map headers2 = wsHeaders;
						host = getString("Host", headers2);
						if(host == null) {
							// fall back to a case-insensitive header lookup
							java.util.Iterator iterator = headers2.entrySet().iterator();
							// Scans entries in map order for a key equal to Host ignoring case. A
							// match whose value has no text form sets host to null and the scan
							// goes on, so the first matching key with a readable value wins; if
							// none is found, host stays null.
							do {
								if(!iterator.hasNext()) {
									host = null;
									break;
								}
								java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
								YamlNode keyNode = (YamlNode)entry.getKey();
								YamlNode valueNode = (YamlNode)entry.getValue();
								java.lang.String key = asString(keyNode);
								if(key != null && key.equalsIgnoreCase("Host")) {
									host = asString(valueNode);
								} else {
									host = null;
								}
							} while(host == null);
						}
					}

					host = host != null ? host : "";
					java.lang.String safePath = path != null ? path : "";
					return new kotlin.Triple(host, safePath, "");
				}
			// Reached when the ws equals test fails and for any network whose hash matches no
			// case; both end in the all-empty result.
			default:
				break;
			case -1041340268:
				// httpupgrade reads the same ws-opts and ws-headers keys as ws, because
				// parseNetwork produces it only from a ws network with v2ray-http-upgrade set.
				if(network.equals("httpupgrade")) {
					java.lang.String host = null;
					java.util.Map wsOpts = getMap("ws-opts", mapping);
					java.lang.String path = wsOpts != null ? getString("path", wsOpts) : null;
					if(path == null) {
						path = getString("ws-path", mapping);
					}

					java.util.Map wsHeaders = wsOpts != null ? getMap("headers", wsOpts) : null;
					if(wsHeaders == null) {
						wsHeaders = getMap("ws-headers", mapping);
					}

					if(wsHeaders != null) {
						java.util.Map headers2 = wsHeaders;
						host = getString("Host", headers2);
						if(host == null) {
							java.util.Iterator iterator = headers2.entrySet().iterator();
							do {
								if(!iterator.hasNext()) {
									host = null;
									break;
								}
								java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
								YamlNode keyNode = (YamlNode)entry.getKey();
								YamlNode valueNode = (YamlNode)entry.getValue();
								java.lang.String key = asString(keyNode);
								if(key != null && key.equalsIgnoreCase("Host")) {
									host = asString(valueNode);
								} else {
									host = null;
								}
							} while(host == null);
						}
					}

					host = host != null ? host : "";
					java.lang.String safePath = path != null ? path : "";
					return new kotlin.Triple(host, safePath, "");
				}
				break;
		}
		return new kotlin.Triple("", "", "");
	}
	/* Accepts a YAML sequence or a comma-separated string; drops empty entries. */
	public static final java.util.ArrayList parseStringList(YamlNode node) {
		java.lang.String text = null;
		YamlNode resolved = node != null ? ui.font.YamlMapping.toValue(node) : null;
		java.lang.Iterable values = kotlin.collections.EmptyList.INSTANCE;
		if(resolved != null) {
			if(resolved instanceof YamlSequence) {
				java.util.ArrayList transformed = new java.util.ArrayList();
				for (YamlNode elem : (java.lang.Iterable<YamlNode>)((YamlSequence)resolved).items) {
					java.lang.String itemStr = asString(elem);
					if(itemStr != null) {
						transformed.add(itemStr);
					}
				}
				values = transformed;
			} else {
				text = asString(resolved);
				if(text != null) {
					java.lang.Iterable parts = kotlin.text.StringsKt.split(text, new char[]{','}, false, 0);
					java.util.Collection dest = (java.util.Collection)(new java.util.ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10)));
					for (java.lang.Object item : (java.lang.Iterable<java.lang.Object>)parts) {
						dest.add(kotlin.text.StringsKt.trim((java.lang.CharSequence)((java.lang.String)item)).toString());
					}
					values = (java.util.List)dest;
				}
			}
		}

		java.lang.Iterable list = values;
		java.util.ArrayList result = new java.util.ArrayList();
		for (java.lang.Object element : (java.lang.Iterable<java.lang.Object>)list) {
			java.lang.String entry = (java.lang.String)element;
			if(entry.length() > 0) {
				result.add(element);
			}
		}
		return result;
	}
	/**
	 * Returns a Long for a YAML integer with bit length under 64, or for a string that trims to a
	 * whole number. 2^63 or "12.5" give null, as do booleans and missing keys.
	 */
	public static final java.lang.Long getLongValue(java.lang.String key, java.util.Map mapping) {
		YamlNode node = (YamlNode)mapping.get(new YamlString(key));
		YamlNode resolved = node != null ? ui.font.YamlMapping.toValue(node) : null;
		java.lang.Long result = null;
		if(!(resolved instanceof YamlInt)) {
			if(resolved instanceof YamlString) {
				result = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.trim(((YamlString)resolved).value).toString());
			}
			return result;
		}
		java.math.BigInteger intValue = ((YamlInt)resolved).value;
		if(intValue.bitLength() >= 64) {
			intValue = null;
		}
		if(intValue != null) {
			result = java.lang.Long.valueOf(intValue.longValue());
		}
		return result;
	}
	/**
	 * opts may be null. A key present in opts wins even if its value is empty or of an unusable
	 * type, since only a missing key falls back to proxy.
	 */
	public static final YamlNode getWithFallback(java.util.Map opts, java.util.Map proxy, java.lang.String key) {
		if(opts != null) {
			YamlNode node = (YamlNode)opts.get(new YamlString(key));
			if(node != null) {
				return node;
			}
		}
		return (YamlNode)proxy.get(new YamlString(key));
	}
	/**
	 * Accepts YAML booleans, the strings true and false in any case with surrounding spaces, and
	 * the integers 1 and 0. " False " gives false, while "yes" or 2 give null. Callers use the
	 * null to tell an explicit false from an absent key.
	 */
	public static java.lang.Boolean getBooleanOrNull(java.lang.String key, java.util.Map mapping) {
		YamlNode node = (YamlNode)mapping.get(new YamlString(key));
		YamlNode resolved = node != null ? ui.font.YamlMapping.toValue(node) : null;
		java.lang.Boolean result = null;
		if(!(resolved instanceof YamlBool)) {
			if(resolved instanceof YamlString) {
				YamlString yamlString = (YamlString)resolved;
				if(kotlin.text.StringsKt.equals(kotlin.text.StringsKt.trim(yamlString.value).toString(), "true", true)) {
					result = Boolean.TRUE;
				} else if(kotlin.text.StringsKt.equals(kotlin.text.StringsKt.trim(yamlString.value).toString(), "false", true)) {
					result = Boolean.FALSE;
				}
			} else if(resolved instanceof YamlInt) {
				java.math.BigInteger intValue = ((YamlInt)resolved).value;
				if(intValue.equals(java.math.BigInteger.ONE)) {
					result = Boolean.TRUE;
				} else if(intValue.equals(java.math.BigInteger.ZERO)) {
					result = Boolean.FALSE;
				}
			}
			return result;
		}
		return ((YamlBool)resolved).value;
	}
	/**
	 * A non-negative YAML integer is returned as it is. Otherwise the node's text form is trimmed
	 * and parsed, accepting 0 to 2^64 - 1, so "443" and 443 give 443, while "-1" and "https" give
	 * null. Values wider than 31 bits are left for convertProxy to reject.
	 */
	public static java.math.BigInteger parsePort(java.util.Map mapping) {
		YamlNode valueNode = (YamlNode)mapping.get(new YamlString("port"));
		if(valueNode == null) {
			return null;
		}
		YamlNode resolved = ui.font.YamlMapping.toValue(valueNode);
		java.math.BigInteger value = null;
		YamlInt yamlInt = resolved instanceof YamlInt ? (YamlInt)resolved : null;
		value = yamlInt != null ? yamlInt.value : null;
		if(value != null && value.signum() < 0) {
			value = null;
		}
		if(value != null) {
			return value;
		} else {
			java.lang.String raw = asString(valueNode);
			if(raw != null) {
				java.lang.String portString = kotlin.text.StringsKt.trim(raw).toString();
				if(portString != null) {
					java.math.BigInteger bi = kotlin.text.StringsKt.toBigIntegerOrNull(portString);
					if(bi != null && bi.signum() >= 0 && bi.compareTo(maxUint64) <= 0) {
						return bi;
					}
				}
			}
			return null;
		}
	}
	/**
	 * Maps shared-parser errors to subscription messages: an UnsupportedException with feature
	 * "protocol x" becomes "unsupported: protocol x", and a MissingFieldException with field
	 * "uuid" becomes "no uuid". Other errors keep their message, or an empty one.
	 */
	public static SubscriptionException wrapError(ConfigException exception) {
		if(exception instanceof UnsupportedException) {
			return new SubscriptionException("unsupported: " + ((UnsupportedException)exception).feature);
		} else if(exception instanceof MissingFieldException) {
			return new SubscriptionException("no " + ((MissingFieldException)exception).field);
		} else {
			java.lang.String msg = exception.getMessage();
			return new SubscriptionException(msg != null ? msg : "", 0);
		}
	}
	/**
	 * Returns (public-key, short-id) for a non-empty reality-opts map, and either part may be
	 * null. An absent or empty map gives null, which the trojan and vmess branches treat as no
	 * reality.
	 */
	public static kotlin.Pair parseRealityOptions(java.util.Map mapping) {
		java.util.Map opts = getMap("reality-opts", mapping);
		if(opts != null) {
			java.util.Map map = opts.isEmpty() ? null : opts;
			if(map != null) {
				java.lang.String publicKey = getString("public-key", map);
				java.lang.String shortId = getString("short-id", map);
				return new kotlin.Pair(publicKey, shortId);
			}
		}
		return null;
	}
	/**
	 * Renders strings as they are, integers from Long.MIN_VALUE to 2^64 - 1 as decimal text, and
	 * booleans as true or false. Floats, null, sequences, maps and out-of-range integers give
	 * null, so port 443 and name 123 both read as text through getString.
	 */
	public static java.lang.String asString(YamlNode node) {
		YamlNode resolved = ui.font.YamlMapping.toValue(node);
		if(resolved instanceof YamlString) {
			return ((YamlString)resolved).value;
		} else if(resolved instanceof YamlInt) {
			java.math.BigInteger valueInt = ((YamlInt)resolved).value;
			java.math.BigInteger intValue = valueInt;
			if(intValue.compareTo(minInt64) < 0 || intValue.compareTo(maxUint64) > 0) {
				valueInt = null;
			}
			return valueInt != null ? valueInt.toString() : null;
		} else if(resolved instanceof YamlBool) {
			return java.lang.String.valueOf(((YamlBool)resolved).value);
		} else {
			return null;
		}
	}
	/**
	 * Does nothing unless ech-opts.enable reads true. A non-blank config is decoded by
	 * ProxyUrlUtils.decodeEchConfig and stored under config; otherwise ProxyUrlUtils.buildEchDns
	 * builds the ech object from query-server-name, possibly null. A decode failure becomes a
	 * SubscriptionException through wrapError.
	 */
	public static void putEch(org.json.JSONObject json, java.util.Map mapping) throws org.json.JSONException, SubscriptionException {
		java.util.Map echOpts = getMap("ech-opts", mapping);
		if(echOpts != null) {
			if(getBoolean("enable", echOpts)) {
				java.lang.String echConfig = getString("config", echOpts);
				java.lang.String staticEch = echConfig != null && !kotlin.text.StringsKt.isBlank(echConfig) ? echConfig : null;
				org.json.JSONObject echBuilder;
				if(staticEch != null) {
					java.lang.String decodedConfig;
					try {
						decodedConfig = ProxyUrlUtils.decodeEchConfig(staticEch);
					} catch (ConfigException e) {
						throw wrapError(e);
					}
					echBuilder = (new org.json.JSONObject()).put("config", decodedConfig);
				} else {
					java.lang.String querySni = getString("query-server-name", echOpts);
					echBuilder = ProxyUrlUtils.buildEchDns(querySni, "");
				}
				json.put("ech", echBuilder);
			}
		}
	}
	/**
	 * Because it goes through asString, a YAML integer or boolean value reads as text, while a
	 * float or nested node reads as null, just like a missing key.
	 */
	public static java.lang.String getString(java.lang.String key, java.util.Map mapping) {
		YamlNode node = (YamlNode)mapping.get(new YamlString(key));
		return node != null ? asString(node) : null;
	}
	/**
	 * Null when the key is missing or when asMap does not accept its value as a mapping.
	 */
	public static java.util.Map getMap(java.lang.String key, java.util.Map mapping) {
		YamlNode node = (YamlNode)mapping.get(new YamlString(key));
		return node != null ? ui.font.YamlMapping.asMap(node) : null;
	}
	/**
	 * Never null; an absent alpn gives an empty JSON array.
	 */
	public static org.json.JSONArray getAlpnArray(java.util.Map mapping) {
		java.util.List alpn = parseAlpn(mapping);
		return new org.json.JSONArray(alpn);
	}
	/* Converts a YAML node to its JSON form; returns null if a key or value has no JSON form. */
	public static java.lang.Object toJson(YamlNode node) throws org.json.JSONException {
		// Recursively converts a node. Null becomes JSONObject.NULL, integers become Long under 64
		// bits and stay BigInteger otherwise, infinite or NaN floats become JSONObject.NULL, and a
		// tagged node becomes a one-key object mapping its tag to its converted value. Any element
		// or key that cannot be converted makes the whole result null, so one bad entry discards
		// the block.
		if(kotlin.jvm.internal.Intrinsics.areEqual(node, YamlNull.INSTANCE)) {
			return JSONObject.NULL;
		} else if(node instanceof YamlBool) {
			return ((YamlBool)node).value;
		} else if(node instanceof YamlInt) {
			java.math.BigInteger value = ((YamlInt)node).value;
			return value.bitLength() < 64
				? java.lang.Long.valueOf(value.longValue())
				: value;

		} else if(node instanceof YamlFloat) {
			double floatValue = ((YamlFloat)node).value;
			return java.lang.Double.isInfinite(floatValue) || java.lang.Double.isNaN(floatValue)
				? JSONObject.NULL
				: java.lang.Double.valueOf(((YamlFloat)node).value);

		} else if(node instanceof YamlString) {
			return ((YamlString)node).value;
		} else {
			if(node instanceof YamlSequence) {
				org.json.JSONArray array = new org.json.JSONArray();
				for (java.lang.Object item : (java.lang.Iterable)((YamlSequence)node).items) {
					YamlNode itemNode = (YamlNode)item;
					java.lang.Object itemJson = toJson(itemNode);
					if(itemJson == null) {
						return null;
					}
					array.put(itemJson);
				}
				return array;
			} else if(node instanceof YamlMapping) {
				org.json.JSONObject mappingJson = new org.json.JSONObject();
				for (java.util.Map.Entry mapEntry : ((YamlMapping)node).entries.entrySet()) {
					YamlNode keyNode = (YamlNode)mapEntry.getKey();
					YamlNode value = (YamlNode)mapEntry.getValue();
					java.lang.String keyString;
					// Mapping keys become strings: booleans and integers through their text, and
					// finite floats through String.valueOf, e.g. 1.5 becomes "1.5". Infinite or
					// NaN float keys and non-scalar keys abort the conversion.
					if(keyNode instanceof YamlString) {
						keyString = ((YamlString)keyNode).value;
					} else if(keyNode instanceof YamlBool) {
						keyString = java.lang.String.valueOf(((YamlBool)keyNode).value);
					} else if(keyNode instanceof YamlInt) {
						java.math.BigInteger intKey = ((YamlInt)keyNode).value;
						keyString = intKey.toString();
					} else {
						if(!(keyNode instanceof YamlFloat)) {
							return null;
						}
						double floatKey = ((YamlFloat)keyNode).value;
						if(java.lang.Double.isInfinite(floatKey) || java.lang.Double.isNaN(floatKey)) {
							return null;
						}
						keyString = java.lang.String.valueOf(((YamlFloat)keyNode).value);
					}
					java.lang.Object valueJson = toJson(value);
					if(valueJson == null) {
						return null;
					}
					mappingJson.put(keyString, valueJson);
				}
				return mappingJson;
			} else if(node instanceof YamlTagged) {
				org.json.JSONObject yamlTagged = new org.json.JSONObject();
				java.lang.String tag = ((YamlTagged)node).tag;
				java.lang.Object taggedJson = toJson(((YamlTagged)node).value);
				if(taggedJson == null) {
					return null;
				}
				return yamlTagged.put(tag, taggedJson);
			} else {
				// Reached only by a node type not handled above.
				throw new kotlin.NoWhenBranchMatchedException();

			}
		}

	}
}
