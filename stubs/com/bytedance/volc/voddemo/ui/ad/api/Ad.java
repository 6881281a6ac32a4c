// Stand-in for the video demo's ad model (the app only passes it along).
package com.bytedance.volc.voddemo.ui.ad.api;

public class Ad {
}
