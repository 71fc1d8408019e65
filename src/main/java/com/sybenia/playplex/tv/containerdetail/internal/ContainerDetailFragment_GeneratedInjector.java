package com.sybenia.playplex.tv.containerdetail.internal;

/**
 * Lets a component fill the injected fields of {@link ContainerDetailFragment}, which the platform constructs.
 */
public interface ContainerDetailFragment_GeneratedInjector {
  void injectContainerDetailFragment(ContainerDetailFragment containerDetailFragment);
}
