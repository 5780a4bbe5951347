/*
 * Value kinds that BetweenMatcherData's optional dataType field can hold.
 */
package io.codigo.dtos;

public enum DataType {

	NUMBER,DATETIME,STRING
}
