package s0; public class j3_2 {}
