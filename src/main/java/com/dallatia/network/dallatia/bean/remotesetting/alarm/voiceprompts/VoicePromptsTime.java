package com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts;

public class VoicePromptsTime {
}
