// Stand-in for the iFLYTEK ad SDK (com.shu.priory): a video ad (no app slot loads one).
package com.shu.priory;

public class IFLYVideoAd {
}
