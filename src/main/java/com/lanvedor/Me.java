package com.lanvedor;

/** The user of this device. */
public class Me {
}
