package s0; public class S_2 {}
