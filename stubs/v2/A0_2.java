package v2; public class A0_2 {}
