package com.lanvilio.ylservice.model;

/** Marks the services' data models, so lists of different models share one element type. */
public interface IModel {
}
