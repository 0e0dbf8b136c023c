package com.dallatia.camviewplus.remotesetting.nat.sub;

/**
 * Integer codes 0 to 13 that each name one kind of input check. Keep values distinct when adding
 * more.
 */
public interface RemoteSettingRegex {

    int NONE_REGEX = 0;
    int IP_REGEX = 1; // ipv4
    int SUBNET_MAST_REGEX = 2; // 子网掩码
    int GATEWAY_REGEX = 3; // 网关
    int IPV6_ADDRESS_REGEX = 4; // ipv6
    int IPV6_GATEWAY_REGEX = 5; // ipv6网关
    int DOMAIN_REGEX = 6; // 域名
    int USERNAME_REGEX = 7; // 用户名
    int PASSWORD_REGEX = 8; // 密码
    int PORT_REGEX = 9; // 端口号
    int EMAIL_REGEX = 10; // 邮箱
    int SMPT_REGEX = 11; // smpt
    int WEB_SESSION_TIME_OUT_REGEX = 12; // web session time out
    int IPV6_DNS_REGEX = 13; // ipv6 dns

}
