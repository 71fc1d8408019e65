package com.obvitro.olmec.game.container;

public final class R {
  private R() {}

  public static final class drawable {

    public static int video_placeholder_image = 2131231908;

    private drawable() {}
  }
}
